/*
 * Opens the detail screen for one PhoneticCompare pair. start() puts the pair in the "data" extra,
 * and getFragment() reads it back and hands it to PhoneticCompareDetailFragment.newInstance. The
 * title bar is transparent with no divider, and the status bar text colour mode is set before the
 * base layout is used.
 */
package com.valtaza.calritia.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import bd.fy.zhishi.R;

import com.hjq.bar.TitleBar;
import com.valtaza.calritia.lib.model.bean.PhoneticCompare;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class PhoneticCompareDetailActivity extends BaseTitleBarFragmentActivity {

  public static void start(Context context, PhoneticCompare compare) {
    Intent intent = IntentUtil.getIntent(context, PhoneticCompareDetailActivity.class);
    intent.putExtra("data", compare);
    context.startActivity(intent);
  }

  @Override
  public void onConfigTitleBar(TitleBar titleBar) {
    titleBar.getTitleView().setText(getString(R.string.ed_compare));
    titleBar.setBackgroundColor(Color.parseColor("#00FFFFFF"));
    titleBar.setLineVisible(false);
  }

  @Override
  public Fragment getFragment() {
    // If the extra is missing this is null. The fragment's initView then returns early and leaves
    // its views empty.
    PhoneticCompare compare = (PhoneticCompare) getIntent().getSerializableExtra("data");
    return PhoneticCompareDetailFragment.newInstance(compare);
  }

  @Override
  public int onCreate() {
    StatusBarUtils.setSystemStatusTextColor(true, this);
    return super.onCreate();
  }
}
