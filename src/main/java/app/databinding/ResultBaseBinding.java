/*
 * Base binding for a result screen that keeps an included return-bar binding, a relative layout
 * container, a back-home text and a title text, all supplied by a subclass in the constructor's
 * argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ResultBaseBinding extends ViewDataBinding {
    public final StkTextView backHomeText;
    public final RelativeLayout ev1Container;
    public final ReturnBarBinding returnBarLayout;
    public final TextView titleText;

    public ResultBaseBinding(Object bindingComponent, View view, int localFieldCount, ReturnBarBinding returnBarLayout, RelativeLayout ev1Container, StkTextView backHomeText, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.returnBarLayout = returnBarLayout;
        this.ev1Container = ev1Container;
        this.backHomeText = backHomeText;
        this.titleText = titleText;
    }
}
