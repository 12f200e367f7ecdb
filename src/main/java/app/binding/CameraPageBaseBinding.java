/*
 * Base binding for a camera screen. It stores a CameraView and four image buttons that a subclass
 * finds in its layout and passes in, and it exposes them as final fields for the page's code.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class CameraPageBaseBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final ImageView backButton;
    public final ImageView albumButton;
    public final ImageView confirmButton;
    public final ImageView flashButton;

    /**
     * Arguments are stored in the order given, so the subclass must pass the camera view first and
     * the buttons in back, album, confirm, flash order.
     */
    public CameraPageBaseBinding(Object bindingComponent, View root, int localFieldCount, CameraView cameraView, ImageView backButton, ImageView albumButton, ImageView confirmButton, ImageView flashButton) {
        super(bindingComponent, root, localFieldCount);
        this.cameraView = cameraView;
        this.backButton = backButton;
        this.albumButton = albumButton;
        this.confirmButton = confirmButton;
        this.flashButton = flashButton;
    }
}
