/*
 * Names the layout_ed_top_title binding and passes both arguments unchanged to TopTitleBinding's
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_ed_top_title.
 */
public class LayoutEdTopTitleBinding extends TopTitleBinding {
    public LayoutEdTopTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
