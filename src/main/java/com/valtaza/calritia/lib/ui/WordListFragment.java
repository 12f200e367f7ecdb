/*
 * Shows one kind of word list, with a count line and an empty-state image that the presenter fills
 * in, above rows loaded by a WordListAdapter built for the same type. The type travels in the
 * arguments and is read in onCreate before the base builds the presenter. It is then shared by the
 * presenter, the adapter and the clear prompt. Tapping a row plays the word, toggles its meaning,
 * or opens the explain screen for a result. Clearing goes through a confirm dialog to the
 * presenter, which answers with onGetWordsNum and then onDataCleared.
 */
package com.valtaza.calritia.lib.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WordListBaseBinding;

import bd.fy.zhishi.R;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.calritia.lib.model.Pronouncer;
import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.ui.constant.WordListType;

import calritia.adapter.WordListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import stark.common.basic.base.BaseMvpFragment;
import stark.common.basic.base.IView;
import stark.common.basic.utils.DialogUtil;

import com.blankj.utilcode.util.SizeUtils;

public class WordListFragment extends BaseMvpFragment<WordListPresenter, WordListBaseBinding>
        implements WordListView {

    private String title;
    /**
     * Stays ALL until newInstance or onCreate sets it.
     */
    private WordListType mListType = WordListType.ALL;
    private WordListAdapter mAdapter;
    /**
     * Request code for the explain screen; its result changes this list only when the list shows
     * starred words.
     */
    private static final int REQ_LISTEN_STAR = 1;

    public WordListFragment() {
    }

    /**
     * Title and type are kept in the arguments too, so a fragment that the system recreates gets
     * them back in onCreate.
     */
    public static WordListFragment newInstance(WordListType type, String title) {
        WordListFragment fragment = new WordListFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putString("title", title);
        fragment.setArguments(args);
        fragment.title = title;
        fragment.mListType = type;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before the base creates the presenter for this type.
        title = requireArguments().getString("title");
        // requireArguments throws when the fragment was built without arguments, so it must be
        // created through newInstance.
        mListType = (WordListType) requireArguments().getSerializable("type");
        super.onCreate(savedInstanceState);
    }

    public String getTitle() {
        return title;
    }

    public WordListType getListType() {
        return mListType;
    }

    @Override
    public void initData() {
        // Asks the presenter for the count; the answer comes back through onGetWordsNum.
        mPresenter.getWordsNum();
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.wordList.setLayoutManager(layoutManager);
        mDataBinding.wordList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView
                    parent, RecyclerView.State state) {
                // Each row gets a 10dp bottom gap, converted to pixels for the screen density.
                outRect.set(0, 0, 0, SizeUtils.dp2px(10f));
            }
        });
        WordListAdapter adapter = new WordListAdapter(mListType);
        adapter.addChildClickViewIds(R.id.tvWord, R.id.flMean, R.id.ivShow);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter itemAdapter, View v, int position) {
                EnWord enWord = adapter.getItem(position);
                int vid = v.getId();
                if (vid == R.id.tvWord) {
                    Pronouncer.getInstance().playByEn(enWord.word_name);
                } else if (vid == R.id.flMean) {
                    // Flips the row's selected flag and redraws only that row.
                    enWord.setSelected(!enWord.isSelected());
                    itemAdapter.notifyItemChanged(position);
                } else if (vid == R.id.ivShow) {
                    // Started from the fragment so the result comes back to this fragment's
                    // onActivityResult under REQ_LISTEN_STAR.
                    LookExplainActivity.start(WordListFragment.this, enWord, REQ_LISTEN_STAR);
                }
            }
        });
        mAdapter = adapter;
        // The adapter loads its own rows; the presenter only supplies the count shown above them.
        adapter.reqFirstPageData(null);

        mDataBinding.wordList.setAdapter(adapter);
    }

    @Override
    public WordListPresenter createPresenter() {
        return new WordListPresenter(mListType);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ed_word_list;
    }

    public void clearAllData() {
        // No dialog when initView has not run yet or the list has no rows.
        if (mAdapter == null || mAdapter.getRealDataCount() == 0) {
            return;
        }
        String left = getString(R.string.cancel);
        String right = getString(R.string.confirm);
        DialogUtil.asConfirm(getContext(), getString(R.string.ed_tip), getContent(), left, right,
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Runs only on confirm; the presenter does nothing for ALL and NO_LEARNED.
                        mPresenter.clearAllDataByType();
                    }
                }, null, false);
    }

    private String getContent() {
        switch (mListType) {
            case HAVE_LEARNED:
                return getString(R.string.ed_clear_all_learned);
            case STARED:
                return getString(R.string.ed_clear_all_stared);
            case ERR:
                return getString(R.string.ed_clear_all_err);
        }
        // Types without their own message, such as ALL and NO_LEARNED, reuse the learned-words
        // text.
        return getString(R.string.ed_clear_all_learned);
    }

    @Override
    public void onGetWordsNum(int count, WordListType type) {
        mDataBinding.countText.setText(getString(R.string.ed_word_count_fmt, count));
        mDataBinding.noDataImage.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDataCleared() {
        // Empties the rows; the presenter has already called onGetWordsNum(0), so the count and
        // empty image are set.
        mAdapter.setNewInstance(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQ_LISTEN_STAR) {
            if (data == null) {
                return;
            }
            EnWord enWord = (EnWord) data.getSerializableExtra("data");
            if (enWord == null) {
                return;
            }
            // Only the starred list reacts, by removing the returned word and recounting from the
            // rows left; other lists ignore the result.
            if (mListType != WordListType.STARED) {
                return;
            }
            if (mAdapter != null) {
                mAdapter.remove(enWord);
                onGetWordsNum(mAdapter.getRealDataCount(), mListType);
            }
        }
    }
}
