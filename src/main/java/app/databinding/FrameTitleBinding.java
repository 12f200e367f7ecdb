/*
 * Binds a layout whose root holds a frame and a container found by id plus one included top-title
 * binding. Its dirty bits are 1 for a title change and 2 for a full invalidate, and lifecycle,
 * invalidation and rebinding are forwarded to the title child. No variables are bound, so a rebind
 * only clears the bits and runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bd.fy.zhishi.R;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;

public class FrameTitleBinding extends FrameTitleBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Five slots: 0 is the root, 1 the layout that contains the title include at slot 2, 3 the
        // frame and 4 the container.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_ed_top_title"}, new int[]{2}, new int[]{R.layout.layout_ed_top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 3);
        sViewsWithIds.put(R.id.rlEv1Container, 4);
    }

    public FrameTitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FrameTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 reserves observer field 0 for the title child.
        super(bindingComponent, view, 1, (StkFrameLayout) bindings[3], (TopTitleBinding) bindings[2], (RelativeLayout) bindings[4]);
        // -1 reports pending work until invalidateAll sets the full-invalidate bit 2 and requests
        // a bind.
        this.mDirtyFlags = -1;
        setContainedBinding(this.topTitleLayout);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkLinearLayout) bindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer field 0 exists, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTopTitleLayout((TopTitleBinding) object, fieldId);
    }

    private boolean onChangeTopTitleLayout(TopTitleBinding topTitleBinding, int fieldId) {
        // Field id 0 sets bit 1 and returns true; other ids leave the flags alone and return
        // false.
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
            // Flags are cleared before the child runs, so a change during its rebind is kept as a
            // new bit.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.topTitleLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the child is asked only if they are clean.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.topTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 replaces any pending title bit, since the child's own invalidateAll below marks it
            // dirty.
            this.mDirtyFlags = 2;
        }
        this.topTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
