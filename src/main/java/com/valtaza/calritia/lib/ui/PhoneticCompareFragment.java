/*
 * Lists vowel pairs and consonant pairs from PhoneticProvider in two grids of two columns. Tapping
 * an item in either grid opens PhoneticCompareDetailActivity for that pair. Both adapters use this
 * fragment as their item-click listener. onItemClickCallback reads the item from the adapter it is
 * given, so one handler serves both lists.
 */
package com.valtaza.calritia.lib.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.FragmentEdPhoneticCompareBinding;

import bd.fy.zhishi.R;

import com.valtaza.calritia.lib.model.PhoneticProvider;
import com.valtaza.calritia.lib.model.bean.PhoneticCompare;

import calritia.adapter.PhoneticCompareAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PhoneticCompareFragment extends BaseNoModelFragment<FragmentEdPhoneticCompareBinding> {
  @Override
  public int onCreate() {
    return R.layout.fragment_ed_phonetic_compare;
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView() {
    EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.ev1Container);
    mDataBinding.vowelRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
    PhoneticCompareAdapter vowelAdapter = new PhoneticCompareAdapter(2);
    vowelAdapter.setOnItemClickListener(this);
    vowelAdapter.setNewInstance(PhoneticProvider.getVowelCompares());
    mDataBinding.vowelRecycler.setAdapter(vowelAdapter);

    mDataBinding.consonantRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
    PhoneticCompareAdapter consonantAdapter = new PhoneticCompareAdapter(2);
    consonantAdapter.setOnItemClickListener(this);
    consonantAdapter.setNewInstance(PhoneticProvider.getConsonantCompares());
    mDataBinding.consonantRecycler.setAdapter(consonantAdapter);
  }

  @Override
  public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View v, int position) {
    // Using the adapter passed in picks the right list; position 0 in the consonant grid gives the
    // first consonant pair, not the first vowel pair.
    PhoneticCompare compare = (PhoneticCompare) adapter.getItem(position);
    PhoneticCompareDetailActivity.start(getContext(), compare);
  }
}
