/*
 * Holds the bottom layout, back button and switch button of a page as final fields, so page code
 * can use the views a subclass resolves from its layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchPageBaseBinding extends ViewDataBinding {
    public final RelativeLayout bottomLayout;
    public final ImageView backButton;
    public final ImageView switchButton;

    /**
     * The parameters event5, ivBack and ivSwitch are stored as bottomLayout, backButton and
     * switchButton respectively.
     */
    public SwitchPageBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout event5, ImageView ivBack, ImageView ivSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = event5;
        this.backButton = ivBack;
        this.switchButton = ivSwitch;
    }
}
