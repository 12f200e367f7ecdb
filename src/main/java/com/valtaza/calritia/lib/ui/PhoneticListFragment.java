/*
 * Shows the phonetic categories from PhoneticProvider in a vertical list and opens
 * PhoneticDetailActivity for a tapped tag. initView fills the category adapter once and registers
 * the fragment as its item-click listener. onItemClickCallback then decides from the adapter's
 * type whether a click should open a detail screen.
 */
package com.valtaza.calritia.lib.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import bd.fy.zhishi.R;

import com.valtaza.calritia.lib.model.PhoneticProvider;

import app.databinding.FragmentEdPhoneticListBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import calritia.adapter.PhoneticTagAdapter;
import calritia.adapter.PhoneticCategoryAdapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PhoneticListFragment extends BaseNoModelFragment<FragmentEdPhoneticListBinding> {

    @Override
    public void initView() {


        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.pageView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.categoryRecycler.setLayoutManager(layoutManager);
        PhoneticCategoryAdapter categoryAdapter = new PhoneticCategoryAdapter();
        categoryAdapter.setOnItemClickListener(this);
        // The category list is loaded once here; initData adds nothing further.
        categoryAdapter.setNewInstance(PhoneticProvider.getPhoneticCategories());
        mDataBinding.categoryRecycler.setAdapter(categoryAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ed_phonetic_list;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A click is acted on only when it comes from a PhoneticTagAdapter, whose item at the
        // position is the symbol string handed to the detail screen; clicks from any other adapter
        // do nothing.
        if (adapter instanceof PhoneticTagAdapter) {
            PhoneticTagAdapter tagAdapter = (PhoneticTagAdapter) adapter;
            String tag = tagAdapter.getItem(position);
            PhoneticDetailActivity.start(getContext(), tag);
        }
    }
}
