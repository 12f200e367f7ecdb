/*
 * Binds an exam question screen made of a question layout, an option list, two text views and a
 * frame, plus an included title binding and an included look-answer binding held as explainLayout.
 * Lifecycle, invalidation and rebinding pass through to both children, while its own dirty bits
 * record a title change as 1, an explain change as 2 and a full invalidate as 4. With no
 * variables, executeBindings clears the bits and then runs each child's pending bindings.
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

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ExamQuestionBinding extends ExamQuestionBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Eleven slots: the title include sits under slot 1 at slot 3 and the look-answer include
        // under slot 2 at slot 4; slots 5 to 10 are the views found by id, and slot 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"layout_ed_top_title"}, new int[]{3}, new int[]{R.layout.layout_ed_top_title});
        sIncludes.setIncludes(2, new String[]{"layout_ed_look_answer"}, new int[]{4}, new int[]{R.layout.layout_ed_look_answer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llQues, 5);
        sViewsWithIds.put(R.id.tvNum, 6);
        sViewsWithIds.put(R.id.flContainer, 7);
        sViewsWithIds.put(R.id.rvOption, 8);
        sViewsWithIds.put(R.id.tvLookAnswer, 9);
        sViewsWithIds.put(R.id.rlEv1Container, 10);
    }

    public ExamQuestionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ExamQuestionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 2 covers the two child bindings observed as fields 0 and 1.
        // Here explainLayout holds the look-answer binding from slot 4.
        super(bindingComponent, view, 2, (StkFrameLayout) bindings[7], (LookAnswerBinding) bindings[4], (TopTitleBinding) bindings[3], (StkLinearLayout) bindings[5], (RelativeLayout) bindings[10], (StkRecycleView) bindings[8], (TextView) bindings[9], (TextView) bindings[6]);
        // -1 marks everything dirty until invalidateAll sets only the full-invalidate bit.
        this.mDirtyFlags = -1;
        // Both children are registered as contained so that they are bound as part of this
        // binding.
        setContainedBinding(this.explainLayout);
        setContainedBinding(this.titleLayout);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkLinearLayout) bindings[1]).setTag(null);
        ((StkFrameLayout) bindings[2]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observer field 0 maps to titleLayout and 1 to explainLayout, the two local fields
        // reserved in the constructor.
        if (localFieldId == 0) {
            return onChangeTopTitleLayout((TopTitleBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeExplainLayout((LookAnswerBinding) object, fieldId);
    }

    private boolean onChangeTopTitleLayout(TopTitleBinding topTitleBinding, int fieldId) {
        // A change is recorded only for field id 0; any other id leaves the flags untouched and
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeExplainLayout(LookAnswerBinding lookAnswerBinding, int fieldId) {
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
            // The flags are reset first, so a change that arrives while the children rebind sets a
            // new bit rather than being wiped.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleLayout);
        ViewDataBinding.executeBindingsOn(this.explainLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
        this.explainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first source of pending work, checking this binding's bits, then the
        // title child, then the explain child.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        if (this.explainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops pending child bits, because each child's own invalidateAll below
            // marks it dirty anyway.
            this.mDirtyFlags = 4;
        }
        this.titleLayout.invalidateAll();
        this.explainLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled without storing it.
        return true;
    }
}
