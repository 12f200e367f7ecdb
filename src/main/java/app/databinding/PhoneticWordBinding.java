/*
 * Binds a word row by locating its word text and two phonetic layouts and texts by id. It has no
 * variables, observed fields or child bindings, so its only state is one dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.fy.zhishi.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class PhoneticWordBinding extends PhoneticWordBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWord, 1);
        sViewsWithIds.put(R.id.llPhEn, 2);
        sViewsWithIds.put(R.id.tvPhEn, 3);
        sViewsWithIds.put(R.id.llPhAm, 4);
        sViewsWithIds.put(R.id.tvPhAm, 5);
    }

    public PhoneticWordBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5; no includes are passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private PhoneticWordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to the base constructor's order: 4 and 2 for the Am and En layouts,
        // 5 and 3 for their texts, 1 for the word.
        super(bindingComponent, view, 0, (StkLinearLayout) bindings[4], (StkLinearLayout) bindings[2], (StkTextView) bindings[5], (StkTextView) bindings[3], (TextView) bindings[1]);
        // -1 keeps hasPendingBindings true until invalidateAll sets 1 and the first bind clears
        // it.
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
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
