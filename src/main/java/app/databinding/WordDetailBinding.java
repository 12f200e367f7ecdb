/*
 * Binds a word detail layout by locating its word, star image, phonetic groups, explain group,
 * meaning text and next text by id. Its type is LookAnswerBinding, the type the exam bindings hold
 * as their look-answer child. It has no variables or observed fields, so one dirty flag is its
 * only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.fy.zhishi.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class WordDetailBinding extends LookAnswerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWord, 1);
        sViewsWithIds.put(R.id.ivStar, 2);
        sViewsWithIds.put(R.id.llPhEn, 3);
        sViewsWithIds.put(R.id.tvPhEn, 4);
        sViewsWithIds.put(R.id.llPhAm, 5);
        sViewsWithIds.put(R.id.tvPhAm, 6);
        sViewsWithIds.put(R.id.llExplain, 7);
        sViewsWithIds.put(R.id.tvMean, 8);
        sViewsWithIds.put(R.id.tvNext, 9);
    }

    public WordDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root at 0 and the nine id-mapped views at 1 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private WordDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views follow the parent constructor's order, not slot order: ivStar 2, llExplain 7,
        // llPhAm 5, llPhEn 3, tvMean 8, tvNext 9, tvPhAm 6, tvPhEn 4, tvWord 1.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (StkLinearLayout) bindings[7], (StkLinearLayout) bindings[5], (StkLinearLayout) bindings[3], (TextView) bindings[8], (StkTextView) bindings[9], (StkTextView) bindings[6], (StkTextView) bindings[4], (TextView) bindings[1]);
        // -1 reports pending work until invalidateAll sets 1 and the first bind clears it.
        this.mDirtyFlags = -1;
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
