/*
 * Base binding that keeps a top-title child binding and a relative layout container supplied by a
 * subclass, alongside the root view passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;

public abstract class FrameContainerBaseBinding extends ViewDataBinding {
    public final RelativeLayout ev1Container;
    public final TopTitleBinding topTitleLayout;

    public FrameContainerBaseBinding(Object bindingComponent, View view, int localFieldCount, StkFrameLayout stkFrameLayout, TopTitleBinding topTitleLayout, RelativeLayout ev1Container) {
        super(bindingComponent, view, localFieldCount);
        this.topTitleLayout = topTitleLayout;
        this.ev1Container = ev1Container;
    }
}
