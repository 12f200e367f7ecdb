/*
 * Binds a word detail layout with a LinearLayout root to WordDetailBaseBinding. viewIdMap and
 * mapBindings locate eight views that are passed to the superclass, and dirtyFlags tracks whether
 * a rebind is pending. No variable or observable field is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bd.fy.zhishi.R;

import stark.common.basic.view.container.StkLinearLayout;

public class WordDetailBinding extends WordDetailBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Id-to-slot table for mapBindings; for example, R.id.tvMeans is 7, and that slot becomes
        // the first TextView argument.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.ivNO, 2);
        viewIdMap.put(R.id.ivConfirm, 3);
        viewIdMap.put(R.id.tvWord, 4);
        viewIdMap.put(R.id.llPhAm, 5);
        viewIdMap.put(R.id.tvPhAm, 6);
        viewIdMap.put(R.id.tvMeans, 7);
        viewIdMap.put(R.id.event5, 8);
    }

    public WordDetailBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 9 covers slot 0 for the root and slots 1 to 8 from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private WordDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, here slots 8, 1, 2, 5, 7,
        // 3, 6, 4; every cast must match the view type in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[8], (ImageView) bindings[1],
                (ImageView) bindings[2], (StkLinearLayout) bindings[5], (TextView) bindings[7],
                (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4]);
        // Starts with all bits set; invalidateAll then narrows the value to 1.
        this.dirtyFlags = -1L;
        LinearLayout object = (LinearLayout) bindings[0];
        object.setTag(null);
        setRootTag(root);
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
        // No observable fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state; no view properties are written.
            this.dirtyFlags = 0;
        }
    }
}
