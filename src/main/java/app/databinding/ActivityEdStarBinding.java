/*
 * Binds the starred words page with the library's own slot mapping. It finds the views and the
 * included title bar with mapBindings and hands them to FrameContainerBaseBinding. It forwards
 * invalidation, pending checks and execution to the included binding. Its own dirty flags only
 * record that a rebind was requested or that local field 0 changed; running the bindings writes no
 * view of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.fy.zhishi.R;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Binds the starred words page, activity_ed_star, laid out as FrameTitleBinding's page: the title
 * bar included at slot 2 over the list's container.
 */
public class ActivityEdStarBinding extends FrameContainerBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // There are five slots in all. The include in slot 2 is layout_ed_top_title, placed inside
        // the view in slot 1, so mapBindings builds that binding there.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_ed_top_title"}, new int[]{2}, new int[]{R.layout.layout_ed_top_title});
        sViewsWithIds = new SparseIntArray();
        // flContainer and rlEv1Container get slots 3 and 4, which are the indices cast in the
        // private constructor.
        sViewsWithIds.put(R.id.flContainer, 3);
        sViewsWithIds.put(R.id.rlEv1Container, 4);
    }

    public ActivityEdStarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ActivityEdStarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (StkFrameLayout) bindings[3], (TopTitleBinding) bindings[2], (RelativeLayout) bindings[4]);
        this.mDirtyFlags = -1;
        // Registers the included binding as a child, so its rebind requests go through this
        // binding instead of running on their own.
        setContainedBinding(this.topTitleLayout);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkLinearLayout) bindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The included bar is invalidated too, so it also has pending bindings when this binding
        // next executes.
        this.topTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.topTitleLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to field id 0 of local field 0 marks this binding dirty; any other change
        // is ignored and reported as unhandled.
        if (localFieldId != 0 || fieldId != 0) {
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
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.topTitleLayout);
    }
}
