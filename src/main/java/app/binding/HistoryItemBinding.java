/*
 * Binds a history list item whose root is a FrameLayout. viewIdMap gives the slots of two text
 * views and a delete icon, the constructor hands them to ItemBaseBinding, and dirtyFlags records
 * whether a rebind is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bd.fy.zhishi.R;

import item.ItemBaseBinding;

public class HistoryItemBinding extends ItemBaseBinding {
    /**
     * R.id.tvFrom fills slot 1, R.id.tvTo fills slot 2 and R.id.ivDelete fills slot 3, while slot
     * 0 is the root; the count 4 passed to mapBindings must stay one above the highest value.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvFrom, 1);
        viewIdMap.put(R.id.tvTo, 2);
        viewIdMap.put(R.id.ivDelete, 3);
    }

    public HistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the icon first, so slot 3 comes before slots 1 and 2.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        FrameLayout object = (FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find the root.
        object.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings; it runs outside the lock so the scheduling cannot block other
        // flag readers.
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
        // No observable fields are registered, because the super call passes 0 as localFieldCount.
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
