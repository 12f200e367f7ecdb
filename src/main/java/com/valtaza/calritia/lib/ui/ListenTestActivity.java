/*
 * Runs the listening test. The word is not written out; only its English audio plays, and the user
 * picks the matching word from a vertical option list. The play image replays the sound through
 * the presenter. Picks are flagged on the word object, the row is redrawn and the choice goes to
 * WordTestPresenter, which answers through onSelOption; the verdict shows half a second later.
 * After the last word the result screen opens with the missed ids under the listen-test page type,
 * and this activity finishes.
 */
package com.valtaza.calritia.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlayImageBaseBinding;

import bd.fy.zhishi.R;

import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.ui.base.BaseTestActivity;
import com.valtaza.calritia.lib.ui.base.IBaseTest1View;
import com.valtaza.calritia.lib.ui.constant.EnPageType;

import calritia.adapter.LearnWordAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.base.IView;
import stark.common.basic.utils.IntentUtil;

public class ListenTestActivity extends BaseTestActivity<WordTestPresenter> implements IBaseTest1View {

    private LearnWordAdapter mAdapter;

    private PlayImageBaseBinding mSubBinding;

    /**
     * Passes the mode flag and word ids under the keys that createPresenter reads back.
     */
    public static void start(Context context, boolean isSteadyErr, ArrayList<Integer> idList) {
        Intent starter = IntentUtil.getIntent(context, ListenTestActivity.class);
        starter.putExtra("type", isSteadyErr);
        starter.putExtra("data", idList);
        context.startActivity(starter);
    }

    @Override
    public WordTestPresenter createPresenter() {
        Intent intent = getIntent();
        // A missing flag is read as false.
        boolean isSteadyErr = intent.getBooleanExtra("type", false);
        ArrayList<Integer> idList = intent.getIntegerArrayListExtra("data");
        return new WordTestPresenter(isSteadyErr, idList);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ed_listen_test);
    }

    @Override
    public View getQuesView() {
        // The play image gets its listener right after inflation, because onClickCallback compares
        // the clicked view with this binding field.
        mSubBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_ed_listen_test, null, false);
        initSubView();
        return mSubBinding.getRoot();
    }

    private void initSubView() {
        mSubBinding.playImage.setOnClickListener(this);
    }

    @Override
    public void initRvOption(RecyclerView rvOption) {
        rvOption.setLayoutManager(new LinearLayoutManager(this));
        rvOption.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a gap below each option row, sized by the option interval dimension.
                outRect.set(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.ed_rv_option_interval));
            }
        });
        mAdapter = new LearnWordAdapter();
        mAdapter.setOnItemClickListener(this);
        rvOption.setAdapter(mAdapter);
    }

    @Override
    public void onGetWord(EnWord word, List<EnWord> optionList) {
        mAdapter.correctWord = word;
        mAdapter.setNewInstance(optionList);

        // Sound starts before the question view is shown, since no text of the word is set here
        // and the sound is the prompt.
        mPresenter.playByEn();

        showQuesView();
    }

    @Override
    public void onSelOption(boolean isRight, EnWord wordName) {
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
        TestRetActivity.start(this, EnPageType.LISTEN_TEST, errWordIds, allTestWordCount);
        // Finishing removes the test from the back stack, so Back from the results does not reopen
        // it.
        finish();
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        if (v == mSubBinding.playImage) {
            mPresenter.playByEn();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        EnWord word = mAdapter.getItem(position);
        // Selection is set on the EnWord object, and only that row is redrawn before the presenter
        // judges the pick.
        word.setSelected(true);
        adapter.notifyItemChanged(position);

        mPresenter.selOption(word);
    }

}
