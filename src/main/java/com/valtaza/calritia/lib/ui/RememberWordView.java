/*
 * View contract for the daily word screen, adding nothing to IBaseTestView beyond redeclaring
 * getLifecycle.
 */
package com.valtaza.calritia.lib.ui;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;

import com.valtaza.calritia.lib.ui.base.IBaseTestView;

@Keep
public interface RememberWordView extends IBaseTestView {
    @Override
    Lifecycle getLifecycle();
}
