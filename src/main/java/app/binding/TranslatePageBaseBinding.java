/*
 * Holds the views of a translation screen as final fields: the input editor, top and bottom
 * containers, four image buttons, and the source-language, result and target-language text views.
 * A subclass resolves them from its layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class TranslatePageBaseBinding extends ViewDataBinding {
    public final StkEditText inputText;
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    public final ImageView backButton;
    public final ImageView copyButton;
    public final ImageView swapButton;
    public final ImageView readButton;
    public final TextView fromText;
    public final TextView resultText;
    public final TextView toText;

    /**
     * Ten views follow root and localFieldCount in a fixed order; a subclass that passes them in a
     * different order assigns views to the wrong fields or fails to compile when the types differ.
     */
    public TranslatePageBaseBinding(Object bindingComponent, View root, int localFieldCount, StkEditText inputText, RelativeLayout topLayout, RelativeLayout bottomLayout, ImageView backButton, ImageView copyButton, ImageView swapButton, ImageView readButton, TextView fromText, TextView resultText, TextView toText) {
        super(bindingComponent, root, localFieldCount);
        this.inputText = inputText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.backButton = backButton;
        this.copyButton = copyButton;
        this.swapButton = swapButton;
        this.readButton = readButton;
        this.fromText = fromText;
        this.resultText = resultText;
        this.toText = toText;
    }
}
