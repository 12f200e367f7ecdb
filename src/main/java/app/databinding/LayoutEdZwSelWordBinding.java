/*
 * Holds the single view of the meaning-to-word question, the meaning text with id tvMean, looked
 * up when the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewsBinding;

import bd.fy.zhishi.R;

/**
 * Binds the question of the meaning-to-word test, layout_ed_zw_sel_word.
 */
public class LayoutEdZwSelWordBinding extends ViewsBinding {
    public final TextView meanText;

    public LayoutEdZwSelWordBinding(DataBindingComponent bindingComponent, View root) {
        // With one id there are two slots: the root, then tvMean.
        super(bindingComponent, root, R.id.tvMean);
        meanText = view(0);
    }
}
