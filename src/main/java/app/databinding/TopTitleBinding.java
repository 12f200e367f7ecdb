package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewsBinding;

import bd.fy.zhishi.R;

/**
 * Binds the title bar, layout_ed_top_title: back, the title and a "clear all" that shows only where
 * a page asks for it.
 */
public class TopTitleBinding extends ViewsBinding {
    public final ImageView backButton;
    public final TextView titleText;
    public final TextView clearAllButton;

    public TopTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Indexes follow this id order. clearAllButton is bound on every page, whether it is shown
        // or not.
        super(bindingComponent, root, R.id.ivBack, R.id.tvTitle, R.id.tvClear);
        backButton = view(0);
        titleText = view(1);
        clearAllButton = view(2);
    }
}
