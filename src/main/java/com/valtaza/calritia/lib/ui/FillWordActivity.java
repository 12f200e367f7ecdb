/*
 * Runs the fill-in-the-blank test screen. The presenter picks a word and a run of its letters, and
 * this activity shows the word with that run blanked and six letter choices in a three-column
 * grid. A tap records the pick in the adapter, redraws that cell and hands the choice to the
 * presenter. The presenter answers through onSelOption: the filled-in word appears at once and the
 * verdict a second later. When the words run out, the result screen opens with the wrong-word ids
 * and this activity closes.
 */
package com.valtaza.calritia.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContentTextBaseBinding;

import bd.fy.zhishi.R;

import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.ui.base.BaseTestActivity;
import com.valtaza.calritia.lib.ui.constant.EnPageType;

import calritia.adapter.FillWordAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.base.IView;
import stark.common.basic.utils.IntentUtil;

public class FillWordActivity extends BaseTestActivity<FillWordPresenter> implements FillWordView {

    private FillWordAdapter mAdapter;

    private ContentTextBaseBinding mSubBinding;

    /**
     * Passes the mode flag and word ids under the keys that createPresenter reads back.
     */
    public static void start(Context context, boolean isSteadyErr, ArrayList<Integer> idList) {
        Intent starter = IntentUtil.getIntent(context, FillWordActivity.class);
        starter.putExtra("type", isSteadyErr);
        starter.putExtra("data", idList);
        context.startActivity(starter);
    }

    @Override
    public FillWordPresenter createPresenter() {
        Intent intent = getIntent();
        // A missing flag falls back to false, so the presenter then loads words from all learned
        // words instead of the id list.
        boolean isSteadyErr = intent.getBooleanExtra("type", false);
        ArrayList<Integer> idList = intent.getIntegerArrayListExtra("data");
        return new FillWordPresenter(isSteadyErr, idList);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ed_tk_px);
    }

    @Override
    public View getQuesView() {
        // mSubBinding is set here and used by onGetOptions and onSelOption, so this view has to be
        // inflated before the first word arrives.
        mSubBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_ed_fill_word, null, false);
        return mSubBinding.getRoot();
    }

    @Override
    public void initRvOption(RecyclerView rvOption) {
        rvOption.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new FillWordAdapter(3);
        mAdapter.setOnItemClickListener(this);
        rvOption.setAdapter(mAdapter);
    }

    @Override
    public void onGetOptions(EnWord rightWord, String rightChar, List<String> optionList) {
        // String.replace blanks every occurrence of the run with a single underscore whatever its
        // length, so "apple" with run "pp" shows "a_le".
        String wordStr = rightWord.word_name.replace(rightChar, "_");
        mSubBinding.contentText.setText(wordStr);

        mAdapter.correctWord = rightChar;
        // Clears the previous pick before the new options are bound.
        mAdapter.selectedWord = null;
        mAdapter.setNewInstance(optionList);

        showQuesView();
    }

    @Override
    public void onSelOption(boolean isRight, String filledWordName) {
        String str = getString(isRight ? R.string.ed_answer_right : R.string.ed_answer_err);

        // Shows the word with the chosen letters in place before the verdict appears.
        mSubBinding.contentText.setText(filledWordName);

        mDataBinding.questionLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                showExplain(str, false);
            }
        }, 1000);
    }

    @Override
    public void onFinishAllWord(ArrayList<Integer> errWordIds, int allTestWordCount) {
        TestRetActivity.start(this, EnPageType.FILL_WORD, errWordIds, allTestWordCount);
        // Finishing removes the test from the back stack, so Back from the results does not reopen
        // it.
        finish();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        String word = mAdapter.getItem(position);
        mAdapter.selectedWord = word;
        // Only the tapped cell is redrawn, after selectedWord is set, and only then is the pick
        // sent to the presenter.
        mAdapter.notifyItemChanged(position);
        mPresenter.selOption(word);
    }

}
