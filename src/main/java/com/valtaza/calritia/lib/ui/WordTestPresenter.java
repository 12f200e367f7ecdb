/*
 * Loads the list of words to test, then hands over to the base presenter to show the first one.
 */
package com.valtaza.calritia.lib.ui;

import androidx.annotation.Keep;

import com.valtaza.calritia.lib.model.EnDataManager;
import com.valtaza.calritia.lib.model.db.EnDbHelper;
import com.valtaza.calritia.lib.ui.base.BaseTestPresenter1;
import com.valtaza.calritia.lib.ui.base.IBaseTest1View;

import java.util.List;

/**
 * Tests the learned words, or the given ids when the wrong words are replayed.
 */
@Keep
public class WordTestPresenter extends BaseTestPresenter1<IBaseTest1View> {

    public WordTestPresenter(boolean isSteadyErr, List<Integer> idList) {
        super(isSteadyErr, idList);
    }

    @Override
    public void getFirstWord() {
        // With isSteadyErr set, the words come from the dictionary by the ids given at
        // construction, in id order rather than list order. Otherwise all learned words are taken.
        // mWordList must be set before next runs.
        mWordList = isSteadyErr ? EnDbHelper.getWordByIds(mWordIdList)
                : EnDataManager.getInstance().getAllLearnedWords();
        next();
    }
}
