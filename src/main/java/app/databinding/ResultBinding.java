/*
 * Binds a result screen whose root holds a title text, a back-home text and a container found by
 * id, plus one included return-bar binding. Its dirty bits are 1 for a return-bar change and 2 for
 * a full invalidate, and lifecycle, invalidation and rebinding are forwarded to the return-bar
 * child. No variables are bound, so a rebind only clears the bits and runs the child's pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bd.fy.zhishi.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class ResultBinding extends ResultBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Six slots: 0 is the root, 1 the layout holding the return-bar include at slot 2, and 3
        // to 5 the title, back-home text and container.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_ed_ret"}, new int[]{2}, new int[]{R.layout.layout_ed_ret});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvBackHome, 4);
        sViewsWithIds.put(R.id.rlEv1Container, 5);
    }

    public ResultBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ResultBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 reserves observer field 0 for the return-bar child; arguments follow
        // the base constructor's order, not slot order.
        super(bindingComponent, view, 1, (ReturnBarBinding) bindings[2], (RelativeLayout) bindings[5], (StkTextView) bindings[4], (TextView) bindings[3]);
        // -1 marks everything dirty until invalidateAll sets the full-invalidate bit 2.
        this.mDirtyFlags = -1;
        setContainedBinding(this.returnBarLayout);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkLinearLayout) bindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeReturnBarLayout((ReturnBarBinding) object, fieldId);
    }

    private boolean onChangeReturnBarLayout(ReturnBarBinding returnBarBinding, int fieldId) {
        // Only field id 0 sets bit 1 and requests a rebind by returning true.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child rebinds, so a change during that pass stays
            // recorded as a new bit.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.returnBarLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.returnBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, then the child is asked outside it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.returnBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 replaces a pending return-bar bit, since the child's invalidateAll below marks it
            // dirty itself.
            this.mDirtyFlags = 2;
        }
        this.returnBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
