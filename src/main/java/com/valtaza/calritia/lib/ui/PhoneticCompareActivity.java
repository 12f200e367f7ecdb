/*
 * Hosts PhoneticCompareFragment under a title bar with no divider, a transparent background and
 * the phonetic-compare title. It sets the status bar text colour mode before the base class
 * supplies the layout.
 */
package com.valtaza.calritia.lib.ui;

import android.graphics.Color;

import androidx.fragment.app.Fragment;

import bd.fy.zhishi.R;

import com.hjq.bar.TitleBar;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.StatusBarUtils;

public class PhoneticCompareActivity extends BaseTitleBarFragmentActivity {
  @Override
  public void onConfigTitleBar(TitleBar titleBar) {
    titleBar.getTitleView().setText(getString(R.string.ed_phonetic_compare));
    // The alpha byte 00 makes the bar fully transparent.
    titleBar.setBackgroundColor(Color.parseColor("#00FFFFFF"));
    titleBar.setLineVisible(false);
  }

  @Override
  public Fragment getFragment() {
    return new PhoneticCompareFragment();
  }

  @Override
  public int onCreate() {
    StatusBarUtils.setSystemStatusTextColor(true, this);
    return super.onCreate();
  }
}
