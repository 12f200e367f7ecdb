/*
 * Hosts the letter-table fragment under a title bar that shows the table title, has a fully
 * transparent background and draws no divider line.
 */
package com.valtaza.calritia.lib.ui;

import android.graphics.Color;

import androidx.fragment.app.Fragment;

import bd.fy.zhishi.R;

import com.hjq.bar.TitleBar;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.StatusBarUtils;

public class LetterActivity extends BaseTitleBarFragmentActivity {
    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        String title = getString(R.string.ed_letter_table);
        titleBar.getTitleView().setText(title);
        titleBar.setBackgroundColor(Color.parseColor("#00FFFFFF"));

        titleBar.setLineVisible(false);
    }

    @Override
    public Fragment getFragment() {
        return new LetterFragment();
    }

    @Override
    public int onCreate() {
        // Sets the status bar text color before the base class returns its layout id.
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return super.onCreate();
    }

}
