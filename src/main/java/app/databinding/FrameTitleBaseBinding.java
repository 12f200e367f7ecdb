/*
 * Base binding that keeps a top-title child binding and a relative layout container, both supplied
 * by a subclass, in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;

public abstract class FrameTitleBaseBinding extends ViewDataBinding {
    public final RelativeLayout ev1Container;
    public final TopTitleBinding topTitleLayout;

    public FrameTitleBaseBinding(Object bindingComponent, View view, int localFieldCount, StkFrameLayout stkFrameLayout, TopTitleBinding topTitleLayout, RelativeLayout ev1Container) {
        super(bindingComponent, view, localFieldCount);
        this.topTitleLayout = topTitleLayout;
        this.ev1Container = ev1Container;
    }
}
