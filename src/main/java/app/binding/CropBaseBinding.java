package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import bd.fy.zhishi.R;

import crop.CropImageView;

/**
 * Binds the crop page, activity_crop_pic: a the crop view, b back, c confirm.
 */
public class CropBaseBinding extends ViewsBinding {
    public final CropImageView a;
    public final ImageView b;
    public final ImageView c;

    public CropBaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.cropView, R.id.ivBack, R.id.ivConfirm);
        a = view(0);
        b = view(1);
        c = view(2);
    }
}
