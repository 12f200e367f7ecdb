/*
 * Shows either the saved new-word list or the wrong-word list, chosen by the static flag sIsNew,
 * with an empty-state text when there is nothing to show. The list is loaded from EnWordBeanStore
 * in initData and loaded again in onActivityResult each time a launched word screen returns.
 * Tapping a row puts the whole list and the tapped index into the static fields of NewWordActivity
 * or WrongWordActivity before starting that screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import ui.adapter.CompletedWordAdapter;

import bd.fy.zhishi.R;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.valtaza.calritia.lib.model.Pronouncer;
import com.valtaza.calritia.lib.model.bean.EnWord;

import com.blankj.utilcode.util.CollectionUtils;

import store.EnWordBeanStore;

import app.databinding.ActivityBookBinding;

import flc.ast.BaseAc;
import flc.ast.bean.EnWordBean;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.utils.FastClickUtil;

public class BookActivity extends BaseAc<ActivityBookBinding> {

    /**
     * Read in initView, getData and the row click handler, so it must already hold the wanted book
     * when this screen is created and must stay unchanged while the screen is open.
     */
    public static boolean sIsNew;

    private List<EnWord> mEnWordList;

    private CompletedWordAdapter mCompletedAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_book;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTitle.setText(getString(sIsNew ? R.string.new_words_book : R.string.wrong_words_book));
        mDataBinding.tvNoData.setText(getString(sIsNew ? R.string.none_new_words : R.string.none_wrong_words));
        mDataBinding.rvBook.setLayoutManager(new LinearLayoutManager(mContext));
        mCompletedAdapter = new CompletedWordAdapter();
        mDataBinding.rvBook.setAdapter(mCompletedAdapter);
        mCompletedAdapter.showTime = true;
        // Registering ivPhAm sends taps on that child view to the child listener below instead of
        // the row listener.
        mCompletedAdapter.addChildClickViewIds(R.id.ivPhAm);
        mCompletedAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Playing the word needs the network, so with no connection only a toast is shown
                // and nothing is played.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.ed_net_exception);
                    return;
                }
                Pronouncer.getInstance().playByAm(mCompletedAdapter.getItem(position).getName());
            }
        });

        mCompletedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (sIsNew) {
                    // New words are passed as the adapter's own bean list, while wrong words are
                    // first converted to EnWord objects by getData(List); both screens get the
                    // tapped position in mIndex.
                    NewWordActivity.sWordByIds = mCompletedAdapter.getData();
                    NewWordActivity.mIndex = position;
                    // Request codes 201 and 202 are not checked on return, because
                    // onActivityResult reloads for any result.
                    startActivityForResult(new Intent(mContext, NewWordActivity.class), 201);
                } else {
                    WrongWordActivity.sWordByIds = getData(mCompletedAdapter.getData());
                    WrongWordActivity.mIndex = position;
                    startActivityForResult(new Intent(mContext, WrongWordActivity.class), 202);
                }
            }
        });
    }

    /**
     * Copies only name, ph_am and means from each bean and keeps the list order, so a position in
     * the adapter points at the same word in the result.
     */
    private List<EnWord> getData(List<EnWordBean> enWordBeans) {
        mEnWordList = new ArrayList<>();
        for (EnWordBean enWordBean : enWordBeans) {
            EnWord enWord = new EnWord();
            enWord.word_name = enWordBean.getName();
            enWord.ph_am = enWordBean.getPhAm();
            enWord.setMeans(enWordBean.getMeans());
            mEnWordList.add(enWord);
        }
        return mEnWordList;
    }

    private void getData() {
        List<EnWordBean> enWordBeanList;
        if (sIsNew) {
            enWordBeanList = EnWordBeanStore.getNewWords();
        } else {
            enWordBeanList = EnWordBeanStore.getWrongWords();
        }
        // CollectionUtils.isEmpty is true for null as well as for an empty list, so in either case
        // the empty text is shown instead of the list.
        if (CollectionUtils.isEmpty(enWordBeanList)) {
            mDataBinding.rvBook.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rvBook.setVisibility(View.VISIBLE);
            mDataBinding.tvNoData.setVisibility(View.GONE);
            mCompletedAdapter.setList(enWordBeanList);
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloading here picks up changes made to the stored words while the word screen was open.
        getData();
    }

    @Override
    public void onClick(View v) {
        // A click that comes too soon after the previous one is dropped; the back icon is the only
        // view handled here.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }
}
