/*
 * Binds an image grid item whose FrameLayout root contains a round image and a selector icon, and
 * passes both views to AvatarItemBaseBinding. dirtyFlags goes from -1 to 1 during construction and
 * back to 0 once executeBindings has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import bd.fy.zhishi.R;

import stark.common.basic.view.RoundImageView;

public class ImageItemBinding extends AvatarItemBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // R.id.ivImage fills slot 1 and R.id.ivSelector fills slot 2. Count 3 passed to
        // mapBindings makes room for these two plus the root in slot 0.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivImage, 1);
        viewIdMap.put(R.id.ivSelector, 2);
    }

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a RoundImageView; any other view type there throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (ImageView) bindings[2]);
        this.dirtyFlags = -1L;
        FrameLayout object = (FrameLayout) bindings[0];
        object.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags against a concurrent executeBindings reset.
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
        // Accepts any variable id and keeps no value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to views here; the only effect is clearing the pending flag.
            this.dirtyFlags = 0;
        }
    }
}
