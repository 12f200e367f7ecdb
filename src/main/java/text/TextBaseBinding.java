package text;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a layout that is one text view.
 */
public abstract class TextBaseBinding extends ViewDataBinding {
    /**
     * Typed as View even though a TextView is passed in; cast it to set text.
     */
    public final View textView;

    public TextBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
