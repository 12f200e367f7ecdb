package item;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a row of two views and a text: a history row's delete icon, from and to texts,
 * or a calendar cell's record mark, selection and day.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    public final View firstView;
    public final View secondView;
    public final TextView textView;

    /**
     * Subclasses pass the layout's views in order: the delete icon or record mark, then the from
     * text or selection, then the text.
     */
    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount, View firstView, View secondView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.textView = textView;
    }
}
