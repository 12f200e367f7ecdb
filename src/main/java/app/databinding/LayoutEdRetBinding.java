/*
 * Names the layout_ed_ret binding and passes its arguments unchanged to ReturnBarBinding, which
 * does the rest.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_ed_ret.
 */
public class LayoutEdRetBinding extends ReturnBarBinding {
    public LayoutEdRetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
