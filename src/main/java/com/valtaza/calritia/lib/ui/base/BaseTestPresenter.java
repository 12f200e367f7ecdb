/*
 * Holds a word test's progress: the word list, the index and word now shown, and the ids of words
 * answered wrong, all public so subclasses can fill and read them. A subclass loads mWordList in
 * getFirstWord; next() then advances through it, updates the view's counter, explanation and star
 * icon, and hands the new word to the subclass through onGetNextWord. Starring and pronunciation
 * act on the current word, and detaching the view stops playback.
 */
package com.valtaza.calritia.lib.ui.base;

import androidx.annotation.Keep;

import bd.fy.zhishi.R;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.calritia.lib.model.EnDataManager;
import com.valtaza.calritia.lib.model.Pronouncer;
import com.valtaza.calritia.lib.model.bean.EnWord;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.APresenter;

@Keep
public abstract class BaseTestPresenter<V extends IBaseTestView> extends APresenter<V> {
    /**
     * Starts at -1 so that the first next() moves to index 0.
     */
    public int mCurIdx = -1;
    public EnWord mCurEnWord;
    public List<EnWord> mWordList;
    public ArrayList<Integer> mErrIdList = new ArrayList<>();

    /**
     * This flag and mWordIdList are only stored here, for subclasses to use.
     */
    public boolean isSteadyErr = false;

    public List<Integer> mWordIdList;

    public BaseTestPresenter(boolean isSteadyErr, List<Integer> wordIdList) {
        this.isSteadyErr = isSteadyErr;
        this.mWordIdList = wordIdList;
    }

    public abstract void getFirstWord();

    @Override
    public void detachView() {
        super.detachView();
        // Stops any pronunciation still playing once the screen detaches.
        Pronouncer.getInstance().stop();
    }

    public void clickStar() {
        if (mCurEnWord == null) {
            return;
        }
        boolean isWordStared = EnDataManager.getInstance().isWordStared(mCurEnWord);
        if (isWordStared) {
            EnDataManager.getInstance().unStarWord(mCurEnWord);
        } else {
            EnDataManager.getInstance().starWord(mCurEnWord);
        }
        // The view gets the new state, the opposite of the one read before toggling.
        view.onWordStarOrNot(!isWordStared);
    }

    public void next() {
        // Does nothing until a subclass has set mWordList.
        if (mWordList == null) {
            return;
        }
        ++mCurIdx;
        // Past the last word, for example index 10 in a list of 10, the view gets the wrong-word
        // ids and the total; the index keeps rising, so each later call reports the end again.
        if (mCurIdx >= mWordList.size()) {
            view.onFinishAllWord(mErrIdList, mWordList.size());
            return;
        }
        mCurEnWord = mWordList.get(mCurIdx);
        // The index is passed 1-based to the counter.
        view.onUpdateNum(mCurIdx + 1, mWordList.size());
        view.onGetNextWord(mCurEnWord);
        view.onWordStarOrNot(EnDataManager.getInstance().isWordStared(mCurEnWord));
        onGetNextWord(mCurEnWord);
    }

    public abstract void onGetNextWord(EnWord word);

    public void playByAm() {
        // Pronunciation needs a connection; without one a toast is shown and nothing plays.
        // mCurEnWord must already be set by next().
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.ed_net_exception);
            return;
        }
        Pronouncer.getInstance().playByAm(mCurEnWord.word_name);
    }

    public void playByEn() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.ed_net_exception);
            return;
        }
        Pronouncer.getInstance().playByEn(mCurEnWord.word_name);
    }
}
