/*
 * Base binding for a word row with a word text and two phonetic groups, each a linear layout
 * holding a text view; the five views are supplied by a subclass and kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class PhoneticWordBaseBinding extends ViewDataBinding {
    public final StkLinearLayout phoneAmLayout;
    public final StkLinearLayout phoneEnLayout;
    public final StkTextView phoneAmText;
    public final StkTextView phoneEnText;
    public final TextView wordText;

    /**
     * Parameters run Am layout, En layout, Am text, En text, then word text, so a subclass must
     * pass its views in that order.
     */
    public PhoneticWordBaseBinding(Object bindingComponent, View view, int localFieldCount, StkLinearLayout phoneAmLayout, StkLinearLayout phoneEnLayout, StkTextView phoneAmText, StkTextView phoneEnText, TextView wordText) {
        super(bindingComponent, view, localFieldCount);
        this.phoneAmLayout = phoneAmLayout;
        this.phoneEnLayout = phoneEnLayout;
        this.phoneAmText = phoneAmText;
        this.phoneEnText = phoneEnText;
        this.wordText = wordText;
    }
}
