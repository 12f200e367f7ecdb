/*
 * Hosts PhoneticListFragment under a transparent title bar with no divider line and dark status
 * bar text.
 */
package com.valtaza.calritia.lib.ui;

import android.graphics.Color;

import androidx.fragment.app.Fragment;

import bd.fy.zhishi.R;

import com.hjq.bar.TitleBar;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.StatusBarUtils;

public class PhoneticListActivity extends BaseTitleBarFragmentActivity {
    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        String title = getString(R.string.ed_phonetic_list);
        titleBar.getTitleView().setText(title);
        // #00FFFFFF has zero alpha, so the bar is fully transparent and the content behind it
        // shows through.
        titleBar.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        titleBar.setLineVisible(false);
    }

    @Override
    public int onCreate() {
        // Status bar text colour is set before the base class supplies the layout id.
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return super.onCreate();
    }

    @Override
    public Fragment getFragment() {
        return new PhoneticListFragment();
    }
}
