/*
 * Holds typed references to an item layout's round image and selector image, so callers reach both
 * views through fields instead of looking them up; the constructor forwards the root to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class AvatarItemBaseBinding extends ViewDataBinding {
    public final RoundImageView ivImage;
    public final ImageView ivSelector;

    /**
     * Both views arrive already resolved from the subclass; a null argument leaves its final field
     * null for the life of the binding.
     */
    public AvatarItemBaseBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView ivImage, ImageView ivSelector) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.ivSelector = ivSelector;
    }
}
