/*
 * Base binding that keeps one image view, playImage, supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayImageBaseBinding extends ViewDataBinding {
    public final ImageView playImage;

    public PlayImageBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView playImage) {
        super(bindingComponent, view, localFieldCount);
        this.playImage = playImage;
    }
}
