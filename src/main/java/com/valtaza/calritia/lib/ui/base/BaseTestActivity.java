/*
 * An abstract test screen that shows either a question panel or an explanation panel for the
 * current word, driven by a presenter of type P. initView wires the title, question and
 * explanation buttons, and initData asks the presenter for the first word. The presenter then
 * calls back through onUpdateNum, onGetNextWord and onWordStarOrNot to fill the counter and
 * explanation panel. Subclasses supply the title, the question view and the option list setup, and
 * isShowLookAnswer decides whether back returns to the question or leaves.
 */
package com.valtaza.calritia.lib.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExamQuestionBaseBinding;

import bd.fy.zhishi.R;

import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.model.util.CalriTiaUtil;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public abstract class BaseTestActivity<P extends BaseTestPresenter> extends BaseMvpActivity<P, ExamQuestionBaseBinding>
    implements IBaseTestView {

    /**
     * Set by showExplain from its argument and cleared by showQuesView; onBackPressed reads it to
     * choose between returning to the question and leaving.
     */
    private boolean isShowLookAnswer = false;

    public void clickLookAnswer() {
        showExplain(getString(R.string.ed_look_answer), true);
    }

    private void initAnswer() {
        // Each of these buttons routes through this activity to onClickCallback, which tells them
        // apart by view identity.
        mDataBinding.explainLayout.enVoiceButton.setOnClickListener(this);
        mDataBinding.explainLayout.amVoiceButton.setOnClickListener(this);
        mDataBinding.explainLayout.nextButton.setOnClickListener(this);
        mDataBinding.explainLayout.starButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPresenter.getFirstWord();
    }

    private void initQues() {
        mDataBinding.lookAnswer.setOnClickListener(this);

        mDataBinding.quesContainer.addView(getQuesView());
        // The subclass receives the bound option list here to set its layout and adapter.
        initRvOption(mDataBinding.rvOption);
    }

    public abstract void initRvOption(RecyclerView rvOption);

    private void initTopTitle() {
        mDataBinding.titleLayout.backButton.setOnClickListener(view -> onBackPressed());

        mDataBinding.titleLayout.titleText.setText(getPageTitle());
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        initTopTitle();
        initQues();
        initAnswer();
    }

    @Override
    public void onBackPressed() {
        // While an answer opened with the flag is shown, back returns to the question, so a second
        // back is needed to leave the screen.
        if (isShowLookAnswer) {
            showQuesView();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        // Views are compared by reference against the bound views; a click from any other view
        // does nothing.
        if (v == mDataBinding.lookAnswer) {
            clickLookAnswer();
        } else if (v == mDataBinding.explainLayout.enVoiceButton) {
            mPresenter.playByEn();
        } else if (v == mDataBinding.explainLayout.amVoiceButton) {
            mPresenter.playByAm();
        } else if (v == mDataBinding.explainLayout.nextButton) {
            mPresenter.next();
        } else if (v == mDataBinding.explainLayout.starButton) {
            mPresenter.clickStar();
        }
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ed_base_test;
    }

    @Override
    public void onGetNextWord(EnWord word) {
        mDataBinding.explainLayout.wordText.setText(word.word_name);
        mDataBinding.explainLayout.phoneticEnText.setText(CalriTiaUtil.getWordPhEn(word));
        mDataBinding.explainLayout.phoneticAmText.setText(CalriTiaUtil.getWordPhAm(word));
        // Meanings are joined one per line for the explanation text.
        mDataBinding.explainLayout.meanText.setText(CalriTiaUtil.getMeanStr(word.getMeanList(), "\n"));
    }

    @Override
    public void onUpdateNum(int curIdx, int totalCount) {
        // curIdx arrives 1-based from the presenter, so the third of ten words shows "3/10".
        mDataBinding.tvNum.setText(curIdx + "/" + totalCount);
    }

    @Override
    public void onWordStarOrNot(boolean isWordStared) {
        mDataBinding.explainLayout.starButton.setImageResource(isWordStared ? R.drawable.ic_ed_star_s : R.drawable.ic_ed_star_n);
    }

    /**
     * Swaps the panels and the title; with isShowLookAnswer false, back leaves the screen instead
     * of returning to the question.
     */
    public void showExplain(String pageTitle, boolean isShowLookAnswer) {
        mDataBinding.explainLayout.getRoot().setVisibility(View.VISIBLE);
        mDataBinding.questionLayout.setVisibility(View.GONE);
        mDataBinding.titleLayout.titleText.setText(pageTitle);
        this.isShowLookAnswer = isShowLookAnswer;
    }

    /**
     * Restores the question panel and the subclass title, and clears the flag so that the next
     * back leaves the screen.
     */
    public void showQuesView() {
        mDataBinding.explainLayout.getRoot().setVisibility(View.GONE);
        mDataBinding.questionLayout.setVisibility(View.VISIBLE);
        mDataBinding.titleLayout.titleText.setText(getPageTitle());

        isShowLookAnswer = false;
    }

    public abstract String getPageTitle();

    public abstract View getQuesView();
}
