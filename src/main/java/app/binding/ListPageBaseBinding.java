/*
 * Holds the back button, confirm button and RecyclerView of a list screen as final fields, so page
 * code can use them directly once a subclass has resolved them from its layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBaseBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView confirmButton;
    public final RecyclerView list;

    /**
     * Argument order is back, confirm, list; subclasses must pass their casted slots in this
     * sequence.
     */
    public ListPageBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, ImageView confirmButton, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.list = list;
    }
}
