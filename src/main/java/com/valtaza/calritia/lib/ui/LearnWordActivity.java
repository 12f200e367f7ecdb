/*
 * Runs the learning test. Each word is shown with its spelling and both phonetic forms, its
 * English audio plays, and a vertical list of candidate words lets the user pick the match.
 * Tapping a phonetic row replays that accent through the presenter. A picked option is flagged on
 * the word object, its row is redrawn and the choice goes to the presenter, which answers through
 * onSelOption; the verdict appears half a second later. At the end the result screen opens with
 * the missed ids and this activity finishes.
 */
package com.valtaza.calritia.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PhoneticWordBaseBinding;

import bd.fy.zhishi.R;

import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.model.util.CalriTiaUtil;
import com.valtaza.calritia.lib.ui.base.BaseTestActivity;
import com.valtaza.calritia.lib.ui.base.IBaseTest1View;
import com.valtaza.calritia.lib.ui.constant.EnPageType;

import calritia.adapter.LearnWordAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.base.IView;
import stark.common.basic.utils.IntentUtil;

public class LearnWordActivity extends BaseTestActivity<LearnWordPresenter> implements IBaseTest1View {

    private LearnWordAdapter mAdapter;

    private PhoneticWordBaseBinding mSubBinding;

    /**
     * Stores the mode flag and ids under the keys that createPresenter reads back.
     */
    public static void start(Context context, boolean isSteadyErr, ArrayList<Integer> idList) {
        Intent starter = IntentUtil.getIntent(context, LearnWordActivity.class);
        starter.putExtra("type", isSteadyErr);
        starter.putExtra("data", idList);
        context.startActivity(starter);
    }

    @Override
    public LearnWordPresenter createPresenter() {
        Intent intent = getIntent();
        boolean isSteadyErr = intent.getBooleanExtra("type", false);
        ArrayList<Integer> idList = intent.getIntegerArrayListExtra("data");
        return new LearnWordPresenter(isSteadyErr, idList);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ed_learning);
    }

    @Override
    public View getQuesView() {
        // Click listeners are attached right after inflation, because onClickCallback compares the
        // clicked view against these binding fields.
        mSubBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_ed_learn_word, null, false);
        initSubView();
        return mSubBinding.getRoot();
    }

    private void initSubView() {
        mSubBinding.phoneEnLayout.setOnClickListener(this);
        mSubBinding.phoneAmLayout.setOnClickListener(this);
    }

    @Override
    public void initRvOption(RecyclerView rvOption) {
        rvOption.setLayoutManager(new LinearLayoutManager(this));
        rvOption.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a gap below every row and none above, so the dimension value spaces the
                // options apart.
                outRect.set(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.ed_rv_option_interval));
            }
        });
        mAdapter = new LearnWordAdapter();
        mAdapter.setOnItemClickListener(this);
        rvOption.setAdapter(mAdapter);
    }

    @Override
    public void onGetWord(EnWord word, List<EnWord> optionList) {
        mSubBinding.wordText.setText(word.word_name);
        mSubBinding.phoneEnText.setText(CalriTiaUtil.getWordPhEn(word));
        mSubBinding.phoneAmText.setText(CalriTiaUtil.getWordPhAm(word));

        // The adapter receives the answer before the new options replace the old ones.
        mAdapter.correctWord = word;
        mAdapter.setNewInstance(optionList);

        showQuesView();

        // Audio starts on its own for each new word, using the English pronunciation.
        mPresenter.playByEn();
    }

    @Override
    public void onSelOption(boolean isRight, EnWord word) {
        String str = getString(isRight ? R.string.ed_answer_right : R.string.ed_answer_err);

        mDataBinding.questionLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                showExplain(str, false);
            }
        }, 500);
    }

    @Override
    public void onFinishAllWord(ArrayList<Integer> errWordIds, int allTestWordCount) {
        TestRetActivity.start(this, EnPageType.LEARN_WORD, errWordIds, allTestWordCount);
        // Finishing removes the test from the back stack, so Back from the results does not reopen
        // it.
        finish();
    }

    @Override
    public void onClickCallback(View v) {
        // The base handler runs first; only the two phonetic rows are then checked here.
        super.onClickCallback(v);
        if (v == mSubBinding.phoneEnLayout) {
            mPresenter.playByEn();
        } else if (v == mSubBinding.phoneAmLayout) {
            mPresenter.playByAm();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        EnWord word = mAdapter.getItem(position);
        // Selection state is set on the EnWord object itself, and only this row is redrawn.
        word.setSelected(true);
        adapter.notifyItemChanged(position);

        mPresenter.selOption(word);
    }

}
