/*
 * Binds a record list item whose root is a LinearLayout. It passes two Stk containers and a text
 * view, taken from the mapBindings array via viewIdMap, to ItemBaseBinding. dirtyFlags flags a
 * pending rebind, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bd.fy.zhishi.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import item.ItemBaseBinding;

public class RecordItemBinding extends ItemBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // R.id.llSel fills slot 1, R.id.tvText fills slot 2 and R.id.llRecord fills slot 3; the
        // count 4 at construction must stay above the highest slot.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.llSel, 1);
        viewIdMap.put(R.id.tvText, 2);
        viewIdMap.put(R.id.llRecord, 3);
    }

    public RecordItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private RecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the StkLinearLayout first, so slot 3 precedes slots 1 and 2; if
        // those views change type in the layout, these casts fail at construction.
        super(bindingComponent, root, 0, (StkLinearLayout) bindings[3], (StkRelativeLayout) bindings[1],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        LinearLayout object = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings had used to find it.
        object.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests the first rebind once all fields are assigned.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This is the reset that hasPendingBindings checks; until it runs, the binding reports
            // pending work.
            this.dirtyFlags = 0;
        }
    }
}
