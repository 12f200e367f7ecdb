/*
 * Titled screen for daily word memorising. It wires the back button to onBackPressed, sets the
 * title text and adds RememberWordFragment into flContainer, where the learning logic runs.
 */
package com.valtaza.calritia.lib.ui;

import bd.fy.zhishi.R;

import app.databinding.FrameTitleBaseBinding;

import com.blankj.utilcode.util.FragmentUtils;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class RememberWordActivity extends BaseNoModelActivity<FrameTitleBaseBinding> {
    @Override
    public void initView() {

        // Registers the ev1Container view with the event statistics proxy for this activity.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.ev1Container);
        mDataBinding.topTitleLayout.backButton.setOnClickListener(view -> onBackPressed());
        mDataBinding.topTitleLayout.titleText.setText(R.string.ed_remember_word_everyday);
        FragmentUtils.add(getSupportFragmentManager(), new RememberWordFragment(), R.id.flContainer);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        // Dark status bar text is requested before the layout id is returned.
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ed_remember_word;
    }
}
