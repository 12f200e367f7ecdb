package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings written for layouts without variables or expressions: it maps the views
 * with the given ids, ids[i] to slot i + 1 with the root in slot 0, and binds nothing else.
 */
public abstract class ViewsBinding extends ViewDataBinding {
    private final Object[] views;
    public long dirtyFlags;

    protected ViewsBinding(DataBindingComponent bindingComponent, View root, int... ids) {
        // Slot count is ids.length + 1 because slot 0 is the root; with three ids the array has
        // four slots and ids[2] lands in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, ids.length + 1, null, idMap(ids)));
    }

    private ViewsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.views = views;
        this.dirtyFlags = -1L;
        // The tag is cleared only after mapBindings has run, and before setRootTag attaches this
        // binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static SparseIntArray idMap(int[] ids) {
        SparseIntArray map = new SparseIntArray();
        for (int i = 0; i < ids.length; i++) {
            // A repeated id keeps only its last index, and the earlier slot stays null.
            map.put(ids[i], i + 1);
        }
        return map;
    }

    /**
     * @return the view with ids[index]
     */
    @SuppressWarnings("unchecked")
    protected final <T> T view(int index) {
        // The cast is unchecked here, so a wrong field type fails with ClassCastException at the
        // assignment in the subclass.
        return (T) views[index + 1];
    }

    /**
     * @return the binding of the layout included as the view with ids[index]
     */
    protected final <T extends ViewDataBinding> T include(int index) {
        return DataBindingUtil.bind(view(index));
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
