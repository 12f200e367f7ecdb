/*
 * Binds a layout whose root is itself the text view and tracks one dirty flag. It has no
 * variables, observed fields or child bindings, so a rebind only clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public class ContentTextBinding extends ContentTextBaseBinding {
    public long mDirtyFlags;

    public ContentTextBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a one-slot array whose slot 0 is the root view, so the layout root
        // must be a StkTextView or this cast fails.
        super(bindingComponent, view, 0, (StkTextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        // Clears the tag that was used to locate the view while mapping.
        this.contentText.setTag(null);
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
            // Any nonzero value means work is pending; 1 is the only bit this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
            // No variables exist to apply, so binding consists of marking the flags clean.
            this.mDirtyFlags = 0;
        }
    }
}
