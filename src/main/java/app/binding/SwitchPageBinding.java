/*
 * Binds a switch page layout with a LinearLayout root to SwitchPageBaseBinding. viewIdMap locates
 * three views in the mapBindings array, the constructor passes them up, and dirtyFlags records
 * whether a rebind is outstanding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import bd.fy.zhishi.R;

public class SwitchPageBinding extends SwitchPageBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // R.id.event5 is 3, so bindings[3] becomes bottomLayout, the first argument of the
        // superclass constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.ivSwitch, 2);
        viewIdMap.put(R.id.event5, 3);
    }

    public SwitchPageBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private SwitchPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order 3, 1, 2 matches the event5, ivBack, ivSwitch parameters of the superclass.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[2]);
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
            // Returns false only after executeBindings has reset the flag to 0.
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the variable and reports success for any id.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
