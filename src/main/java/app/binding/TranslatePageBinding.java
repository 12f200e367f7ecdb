/*
 * Binds the translate page layout, whose root is a NestedScrollView, to TranslatePageBaseBinding.
 * viewIdMap gives ten view slots, the private constructor casts them into the superclass order,
 * and dirtyFlags marks a pending rebind. Since setVariable keeps nothing, executeBindings only
 * clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import bd.fy.zhishi.R;

import stark.common.basic.view.StkEditText;

public class TranslatePageBinding extends TranslatePageBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // For example, R.id.etInput fills slot 6 and R.id.tvFrom fills slot 3; these indexes are
        // what the constructor casts, so a changed value here must be matched there.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.event1, 2);
        viewIdMap.put(R.id.tvFrom, 3);
        viewIdMap.put(R.id.ivExchange, 4);
        viewIdMap.put(R.id.tvTo, 5);
        viewIdMap.put(R.id.etInput, 6);
        viewIdMap.put(R.id.tvRes, 7);
        viewIdMap.put(R.id.ivCopy, 8);
        viewIdMap.put(R.id.ivRead, 9);
        viewIdMap.put(R.id.event5, 10);
    }

    public TranslatePageBinding(DataBindingComponent bindingComponent, View root) {
        // A length of 11 holds the root at slot 0 plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private TranslatePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order, not slot order: inputText takes slot 6, topLayout slot
        // 2, bottomLayout slot 10, then back, copy, swap and read take slots 1, 8, 4 and 9.
        super(bindingComponent, root, 0, (StkEditText) bindings[6], (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[10], (ImageView) bindings[1], (ImageView) bindings[8],
                (ImageView) bindings[4], (ImageView) bindings[9], (TextView) bindings[3], (TextView) bindings[7],
                (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        NestedScrollView object = (NestedScrollView) bindings[0];
        object.setTag(null);
        setRootTag(root);
        // Runs after every field is set so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, matching the 0 local field count given to the
        // superclass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
