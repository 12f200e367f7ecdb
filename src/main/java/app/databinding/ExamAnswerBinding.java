/*
 * Binds an exam answer screen whose root holds two included child bindings, a top title and a
 * look-answer section, plus a relative layout container found by id. Lifecycle, invalidation and
 * rebinding are passed on to both children, while its own dirty bits record a title change as 1, a
 * look-answer change as 2 and a full invalidate as 4. No variables are bound, so executeBindings
 * only clears the bits and runs each child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bd.fy.zhishi.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ExamAnswerBinding extends ExamBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Five slots: 0 is the root and 1 an inner linear layout that contains the title include
        // at slot 2 and the look-answer include at slot 3; slot 4 is the container.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_ed_top_title", "layout_ed_look_answer"}, new int[]{2, 3}, new int[]{R.layout.layout_ed_top_title, R.layout.layout_ed_look_answer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEv1Container, 4);
    }

    public ExamAnswerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ExamAnswerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 2 reserves observer fields 0 and 1 for the two children, which
        // onFieldChange maps back; the arguments follow ExamBaseBinding's constructor order, not
        // slot order.
        super(bindingComponent, view, 2, (LookAnswerBinding) bindings[3], (TopTitleBinding) bindings[2], (RelativeLayout) bindings[4]);
        // -1 sets every bit until invalidateAll narrows it to the full-invalidate bit 4 and
        // requests the first bind.
        this.mDirtyFlags = -1;
        // Each child is registered as contained so that it is bound as part of this binding.
        setContainedBinding(this.lookAnswerLayout);
        setContainedBinding(this.topTitleLayout);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkLinearLayout) bindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the title child and field 1 the look-answer child; any other id returns
        // false.
        if (localFieldId == 0) {
            return onChangeTopTitleLayout((TopTitleBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeLookAnswerLayout((LookAnswerBinding) object, fieldId);
    }

    private boolean onChangeTopTitleLayout(TopTitleBinding topTitleBinding, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false and requests no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLookAnswerLayout(LookAnswerBinding lookAnswerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change arriving during their
            // rebinding sets a fresh bit instead of being lost.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.topTitleLayout);
        ViewDataBinding.executeBindingsOn(this.lookAnswerLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topTitleLayout.setLifecycleOwner(lifecycleOwner);
        this.lookAnswerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock, but the two children are asked after it is
        // released.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.topTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (this.lookAnswerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing drops pending child bits, which the children's own
            // invalidateAll calls below cover.
            this.mDirtyFlags = 4;
        }
        this.topTitleLayout.invalidateAll();
        this.lookAnswerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}
