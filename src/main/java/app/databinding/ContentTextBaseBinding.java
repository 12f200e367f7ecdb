/*
 * Base binding for a layout that exposes a single text view, contentText, which a subclass
 * supplies from its mapped views and keeps in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ContentTextBaseBinding extends ViewDataBinding {
    public final StkTextView contentText;

    public ContentTextBaseBinding(Object bindingComponent, View view, int localFieldCount, StkTextView contentText) {
        super(bindingComponent, view, localFieldCount);
        this.contentText = contentText;
    }
}
