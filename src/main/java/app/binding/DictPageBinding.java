/*
 * Binds the dictionary page layout, whose root is a NestedScrollView, to WordListBaseBinding.
 * viewIdMap and mapBindings locate ten views, which are handed to the superclass constructor.
 * dirtyFlags marks a pending rebind. Because setVariable keeps nothing, a rebind only resets the
 * flag to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bd.fy.zhishi.R;

import stark.common.basic.view.container.StkLinearLayout;

public class DictPageBinding extends WordListBaseBinding {
    /**
     * Id-to-slot table: values 1 to 10 index the array that mapBindings returns. For example,
     * R.id.rvList is 9, and that slot is passed on as the RecyclerView argument.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.ivNO, 3);
        viewIdMap.put(R.id.tvNum, 4);
        viewIdMap.put(R.id.tvWord, 5);
        viewIdMap.put(R.id.llPhAm, 6);
        viewIdMap.put(R.id.tvPhAm, 7);
        viewIdMap.put(R.id.event1, 8);
        viewIdMap.put(R.id.rvList, 9);
        viewIdMap.put(R.id.event5, 10);
    }

    public DictPageBinding(DataBindingComponent bindingComponent, View root) {
        // The count 11 covers slots 0 to 10, and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private DictPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: slot 8
        // comes first, then 10, then 1. Changing either side sends views to the wrong parameters
        // or throws ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[8], (RelativeLayout) bindings[10],
                (ImageView) bindings[1], (ImageView) bindings[3], (StkLinearLayout) bindings[6],
                (RecyclerView) bindings[9], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[2],
                (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        NestedScrollView object = (NestedScrollView) bindings[0];
        // Clears the plain tag that mapBindings used to recognise the root container.
        object.setTag(null);
        setRootTag(root);
        // Runs last so that every field is set before the first rebind is requested.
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
        // Stores nothing and returns true, so every variable id is reported as handled.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
