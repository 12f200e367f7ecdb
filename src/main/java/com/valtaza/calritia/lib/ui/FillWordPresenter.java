/*
 * Builds each fill-in-the-blank question and scores the answer. For every word the base presenter
 * hands over, it takes a two- or three-letter run from the middle of the word and makes five wrong
 * runs of the same length. It then shuffles all six and sends them to the view. mCurRightChar
 * keeps the run so selOption can compare the pick and rebuild the filled-in word.
 */
package com.valtaza.calritia.lib.ui;

import androidx.annotation.Keep;

import com.valtaza.calritia.lib.EdSoundManager;
import com.valtaza.calritia.lib.model.EnDataManager;
import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.model.db.EnDbHelper;
import com.valtaza.calritia.lib.ui.base.BaseTestPresenter;

import letter.LetterPool;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.utils.RandomUtil;

@Keep
public class FillWordPresenter extends BaseTestPresenter<FillWordView> {

    private String mCurRightChar;

    public FillWordPresenter(boolean isSteadyErr, List<Integer> idList) {
        super(isSteadyErr, idList);
    }

    @Override
    public void getFirstWord() {
        // Steady-error mode reloads the words by the passed ids; otherwise the pool comes from all
        // learned words.
        mWordList = isSteadyErr ? EnDbHelper.getWordByIds(mWordIdList)
                : EnDataManager.getInstance().getFillWordFromAllLearnedWords();
        next();
    }

    @Override
    public void onGetNextWord(EnWord word) {
        String wordName = word.word_name;
        // The blank covers 2 letters from the middle of the word, 3 for words longer than 8
        int mid = wordName.length() / 2;
        int pos = mid - 1;
        mCurRightChar = wordName.substring(pos, pos + (wordName.length() > 8 ? 3 : 2));

        // Per blank position, the letters a wrong option may use there
        List<List<String>> tmpLetterList = new ArrayList<>();
        for (int i = 0; i < mCurRightChar.length(); i++) {
            List<String> tmpLetter = new ArrayList<>(LetterPool.letters);
            // Removes the right letter at this position, so no wrong run can match the answer at
            // any position.
            tmpLetter.remove(String.valueOf(mCurRightChar.charAt(i)));
            tmpLetterList.add(tmpLetter);
        }

        List<String> randomStrList = new ArrayList<>();

        randomStrList.add(mCurRightChar);
        Random r = new Random();
        for (int i = 0; i < 5; i++) {
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < mCurRightChar.length(); j++) {

                List<String> tmp = tmpLetterList.get(j);
                int idx = r.nextInt(tmp.size());
                String s = tmp.get(idx);
                sb.append(s);
                // Drawn letters are removed from their position's list, so no two wrong runs share
                // a letter at the same position; each list needs at least five letters for nextInt
                // to get a positive bound.
                tmp.remove(idx);
            }
            randomStrList.add(sb.toString());
        }
        List<String> optionList = RandomUtil.randomSortList(randomStrList);
        view.onGetOptions(word, mCurRightChar, optionList);
    }

    public void selOption(String sel) {
        boolean isRight = mCurRightChar.equals(sel);
        EdSoundManager sm = EdSoundManager.getInstance();
        if (isRight) {
            sm.playPass();
        } else {
            sm.playError();

            // Keeps each wrong word id once in this test's list, while the data manager is told
            // about every miss.
            if (!mErrIdList.contains(mCurEnWord.id)) {
                mErrIdList.add(mCurEnWord.id);
            }
            EnDataManager.getInstance().addErrWordId(mCurEnWord);
        }

        // Replaces every occurrence of the right run with the pick to build the filled-in word the
        // view shows.
        view.onSelOption(isRight, mCurEnWord.word_name.replace(mCurRightChar, sel));
    }
}
