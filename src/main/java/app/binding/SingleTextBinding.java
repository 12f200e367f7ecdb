/*
 * Binds a layout whose root is itself a TextView. It passes that view to TextBaseBinding and
 * tracks pending rebinds in dirtyFlags, while setVariable and onFieldChange bind nothing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import text.TextBaseBinding;

public class SingleTextBinding extends TextBaseBinding {
    public long dirtyFlags;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        // With count 1 and no id map, mapBindings returns only slot 0, the root, so the root must
        // be a TextView or the cast throws.
        super(bindingComponent, root, 0, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        ((TextView) textView).setTag(null);
        // Records this binding on the root so it can be fetched from the view.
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
            return false;
        }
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
            // Clearing the flag ends the pending state that invalidateAll started.
            this.dirtyFlags = 0;
        }
    }
}
