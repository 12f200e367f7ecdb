/*
 * Lists the user's starred words under a title bar with a visible clear-all button, inside a
 * WordListFragment created for WordListType.STARED. The activity keeps that fragment in mFragment
 * so that the clear-all click can be forwarded to its clearAllData method.
 */
package com.valtaza.calritia.lib.ui;

import android.view.View;

import bd.fy.zhishi.R;

import com.valtaza.calritia.lib.ui.constant.WordListType;

import app.databinding.FrameContainerBaseBinding;

import com.blankj.utilcode.util.FragmentUtils;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class StaredWordActivity extends BaseNoModelActivity<FrameContainerBaseBinding> {
    /**
     * Assigned in initView; onClickCallback calls it directly, so clear-all depends on initView
     * having run.
     */
    private WordListFragment mFragment;

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.ev1Container);
        mDataBinding.topTitleLayout.backButton.setOnClickListener(view -> onBackPressed());
        mDataBinding.topTitleLayout.titleText.setText(R.string.ed_my_collect_word);
        mDataBinding.topTitleLayout.clearAllButton.setVisibility(View.VISIBLE);
        mDataBinding.topTitleLayout.clearAllButton.setText(R.string.ed_all_clear);
        // The activity is the click listener, and onClickCallback matches this button by identity.
        mDataBinding.topTitleLayout.clearAllButton.setOnClickListener(this);
        mFragment = WordListFragment.newInstance(WordListType.STARED, null);
        FragmentUtils.add(getSupportFragmentManager(), mFragment, R.id.flContainer);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.topTitleLayout.clearAllButton) {
            // Clearing is delegated entirely to the fragment, which owns the starred list.
            mFragment.clearAllData();
        }
    }

    @Override
    public int onCreate() {
        // Dark status bar text is requested before the layout id is returned.
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ed_star;
    }
}
