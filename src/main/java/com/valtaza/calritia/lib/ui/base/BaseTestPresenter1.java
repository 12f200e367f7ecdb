/*
 * Turns the test presenter into multiple choice: each new word gets a shuffled set of option words
 * from the database, and selOption judges a pick. A right pick plays a pass sound; a wrong one
 * plays an error sound and records the tested word both locally and in EnDataManager. The sound
 * manager is released on detach, after the base class stops pronunciation.
 */
package com.valtaza.calritia.lib.ui.base;

import androidx.annotation.Keep;

import com.valtaza.calritia.lib.EdSoundManager;
import com.valtaza.calritia.lib.model.EnDataManager;
import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.model.db.EnDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RandomUtil;

@Keep
public abstract class BaseTestPresenter1<V extends IBaseTest1View> extends BaseTestPresenter<V> {
    public BaseTestPresenter1(boolean isSteadyErr, List<Integer> wordIdList) {
        super(isSteadyErr, wordIdList);
    }

    @Override
    public void detachView() {
        super.detachView();
        EdSoundManager.getInstance().release();
    }

    @Override
    public void onGetNextWord(EnWord word) {
        // Options: the word itself plus the words with the next three ids,
        // topped up from the first ids when fewer than four were found.
        List<EnWord> list = new ArrayList<>();
        list.add(word);
        List<Integer> optIdWordList = new ArrayList<>();
        for (int i = 1; i <= 3; ++i) {
            // For word id 7 this asks for ids 8, 9 and 10.
            optIdWordList.add(word.id + i);
        }
        List<EnWord> optWordList = EnDbHelper.getWordByIds(optIdWordList);
        if (optWordList != null) {
            list.addAll(optWordList);
        }
        if (list.size() < 4) {
            optIdWordList.clear();
            // The count needed is taken from the list before the loop; with three options found, 4
            // - 3 = 1 and only id 1 is asked for.
            for (int optWordId = 1; optWordId <= 4 - list.size(); ++optWordId) {
                optIdWordList.add(optWordId);
            }
            list.addAll(EnDbHelper.getWordByIds(optIdWordList));
        }
        // Shuffled so the right answer does not always sit first.
        list = RandomUtil.randomSortList(list);
        view.onGetWord(mCurEnWord, list);
    }

    public void selOption(EnWord word) {
        // The pick is judged by EnWord.equals against the current word.
        boolean isSel = mCurEnWord.equals(word);
        EdSoundManager soundManager = EdSoundManager.getInstance();
        if (isSel) {
            soundManager.playPass();
        } else {
            soundManager.playError();

            // The tested word's id is recorded. The local list holds each id once.
            if (!mErrIdList.contains(mCurEnWord.id)) {
                mErrIdList.add(mCurEnWord.id);
            }
            // EnDataManager receives every wrong pick, including repeats of the same word.
            EnDataManager.getInstance().addErrWordId(mCurEnWord);
        }

        // The view gets the outcome together with the word that was picked.
        view.onSelOption(isSel, word);
    }
}
