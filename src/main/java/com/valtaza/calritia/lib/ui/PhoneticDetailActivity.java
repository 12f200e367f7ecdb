/*
 * Opens the detail screen for one phonetic passed as a string. start() stores the string in the
 * "data" extra, and getFragment() forwards it to PhoneticDetailFragment.newInstance. The title bar
 * is transparent with no divider, and the status bar text colour mode is set before the base
 * layout is used.
 */
package com.valtaza.calritia.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import bd.fy.zhishi.R;

import com.hjq.bar.TitleBar;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class PhoneticDetailActivity extends BaseTitleBarFragmentActivity {
  @Override
  public void onConfigTitleBar(TitleBar titleBar) {
    titleBar.getTitleView().setText(getString(R.string.ed_phonetic_detail));
    titleBar.setBackgroundColor(Color.parseColor("#00FFFFFF"));
    titleBar.setLineVisible(false);
  }

  public static void start(Context context, String data) {
    Intent intent = IntentUtil.getIntent(context, PhoneticDetailActivity.class);
    intent.putExtra("data", data);
    context.startActivity(intent);
  }

  @Override
  public Fragment getFragment() {
    // getStringExtra gives null when the extra is absent, and the value is passed on unchecked.
    String phonetic = getIntent().getStringExtra("data");
    return PhoneticDetailFragment.newInstance(phonetic);
  }

  @Override
  public int onCreate() {
    StatusBarUtils.setSystemStatusTextColor(true, this);
    return super.onCreate();
  }
}
