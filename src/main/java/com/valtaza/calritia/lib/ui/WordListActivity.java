/*
 * Hosts four word-list tabs (all, learned, not learned, wrong) in a ViewPager tied to the tab
 * layout. Each tab is a WordListFragment built for one list type. The title bar's clear button
 * acts on the current tab. It is hidden on page change for the all and not-learned tabs and shown
 * for the others. mFragmentList is shared by the pager adapter, the page listener and the click
 * handler, and its order fixes the tab order and the positions all three use.
 */
package com.valtaza.calritia.lib.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.ActivityEdWordListBinding;

import bd.fy.zhishi.R;

import com.valtaza.calritia.lib.ui.constant.WordListType;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class WordListActivity extends BaseNoModelActivity<ActivityEdWordListBinding> {

    /**
     * Entry i matches pager position i, and the adapter swaps in restored fragments, so lookups by
     * position reach the fragment the pager shows.
     */
    private List<WordListFragment> mFragmentList = new ArrayList<>();

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.ev1Container);

        mDataBinding.titleBar.backButton.setOnClickListener(v -> onBackPressed());
        mDataBinding.titleBar.titleText.setText(R.string.ed_word_list);

        // clear
        mDataBinding.titleBar.clearAllButton.setOnClickListener(this);

        mFragmentList.add(WordListFragment.newInstance(WordListType.ALL, getString(R.string.ed_all)));
        mFragmentList.add(WordListFragment.newInstance(WordListType.HAVE_LEARNED, getString(R.string
                .ed_learned_word)));
        mFragmentList.add(WordListFragment.newInstance(WordListType.NO_LEARNED, getString(R.string
                .ed_no_learn_word)));
        mFragmentList.add(WordListFragment.newInstance(WordListType.ERR, getString(R.string.ed_err_ques)));

        mDataBinding.viewPager.setAdapter(new WordListPagerAdapter(getSupportFragmentManager()));
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                boolean isShowClear;
                WordListFragment fragment = mFragmentList.get(position);
                WordListType listType = fragment.getListType();
                // ALL and NO_LEARNED are types the presenter cannot clear, so they hide the
                // button; any other type, such as ERR or HAVE_LEARNED, shows it.
                switch (listType) {
                    case NO_LEARNED:
                    case ALL:
                        isShowClear = false;
                        break;
                    default:
                        isShowClear = true;
                        break;
                }
                mDataBinding.titleBar.clearAllButton.setVisibility(isShowClear ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.titleBar.clearAllButton) {
            // The current pager index maps straight into mFragmentList; the fragment itself asks
            // for confirmation and does nothing when its list is empty.
            int index = mDataBinding.viewPager.getCurrentItem();
            WordListFragment fragment = mFragmentList.get(index);
            fragment.clearAllData();
        }
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ed_word_list;
    }

    public class WordListPagerAdapter extends FragmentPagerAdapter {

        public WordListPagerAdapter(FragmentManager fm) {
            // 1: only the current fragment is resumed
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when its manager holds no fragment for the
            // position, so after recreation the prebuilt instance here may go unused.
            return mFragmentList.get(position);
        }

        /**
         * A recreated screen gets back the fragments that the system restored; they replace the
         * new ones in mFragmentList, so clear reaches the tab that shows.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            WordListFragment fragment = (WordListFragment) super.instantiateItem(container, position);
            mFragmentList.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the fragment, which reads them back from its arguments when
            // recreated.
            return mFragmentList.get(position).getTitle();
        }
    }
}
