/*
 * Holds the settings page's four views, found once by id; the binding never fills the two count
 * texts.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bd.fy.zhishi.R;

/**
 * Binds the word settings page, activity_word_setting; ivNo is its back button.
 */
public class WordSettingBinding extends ViewsBinding {
    public final View topLayout;
    public final ImageView ivNo;
    public final TextView tvNewCount;
    public final TextView tvTotalCount;

    public WordSettingBinding(DataBindingComponent bindingComponent, View root) {
        // By position, ivNo reads view(1), which is the view with id ivBack, and topLayout reads
        // view(0), id event5.
        super(bindingComponent, root, R.id.event5, R.id.ivBack, R.id.tvNewCount, R.id.tvTotalCount);
        topLayout = view(0);
        ivNo = view(1);
        tvNewCount = view(2);
        tvTotalCount = view(3);
    }
}
