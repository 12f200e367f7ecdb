/*
 * Holds the crop page's three views, found once by id when the binding is built and never rebound
 * afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import bd.fy.zhishi.R;

import crop.CropImageView;

/**
 * Binds the crop page, activity_crop_pic: the crop view, back and confirm.
 */
public class CropBaseBinding extends ViewsBinding {
    public final CropImageView cropView;
    public final ImageView ivBack;
    public final ImageView ivConfirm;

    public CropBaseBinding(DataBindingComponent bindingComponent, View root) {
        // The order of the ids sets the indices read below: R.id.ivConfirm is ids[2], stored in
        // slot 3, so view(2) returns it.
        super(bindingComponent, root, R.id.cropView, R.id.ivBack, R.id.ivConfirm);
        cropView = view(0);
        ivBack = view(1);
        ivConfirm = view(2);
    }
}
