/*
 * Binds a list page layout with a LinearLayout root to ListPageBaseBinding. It resolves three
 * views through viewIdMap, passes them to the superclass, and tracks pending rebinds in
 * dirtyFlags. The binding holds no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bd.fy.zhishi.R;

public class ListPageBinding extends ListPageBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // R.id.ivConfirm is 3, so bindings[3] becomes confirmButton even though the superclass
        // receives it second.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.rvList, 2);
        viewIdMap.put(R.id.ivConfirm, 3);
    }

    public ListPageBinding(DataBindingComponent bindingComponent, View root) {
        // The length of 4 covers slot 0 for the root and slots 1 to 3 from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are ordered 1, 3, 2 to match the back, confirm, list parameters.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3],
                (RecyclerView) bindings[2]);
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
            // Any non-zero value, including the initial -1, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning true for every id means callers never see a variable rejected.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
