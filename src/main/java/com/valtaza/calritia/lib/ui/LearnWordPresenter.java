/*
 * Drives the learning test from today's learning record. The word list loads once the record
 * arrives, and each correct pick adds that word to the record and saves it.
 */
package com.valtaza.calritia.lib.ui;

import androidx.annotation.Keep;
import androidx.lifecycle.Observer;

import com.valtaza.calritia.lib.model.EnDataManager;
import com.valtaza.calritia.lib.model.bean.DayLearnRec;
import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.model.db.EnDbHelper;
import com.valtaza.calritia.lib.ui.base.BaseTestPresenter1;
import com.valtaza.calritia.lib.ui.base.IBaseTest1View;

import repo.DayLearnRecRepo;

import java.util.List;

@Keep
public class LearnWordPresenter extends BaseTestPresenter1<IBaseTest1View> {

    private DayLearnRec mDayLearnRec;

    public LearnWordPresenter(boolean isSteadyErr, List<Integer> idList) {
        super(isSteadyErr, idList);
    }

    @Override
    public void getFirstWord() {
        EnDataManager.getInstance().getTodayLearnRec().observe(view, new Observer<DayLearnRec>() {
            @Override
            public void onChanged(DayLearnRec dayLearnRec) {
                if (dayLearnRec != null) {
                    mDayLearnRec = dayLearnRec;
                    // Later updates only refresh mDayLearnRec. The list loads once, so a record
                    // sent again after a save does not restart the test.
                    if (mWordList == null || mWordList.size() == 0) {
                        loadWordList();
                    }
                }
            }
        });
    }

    private void loadWordList() {
        // Steady-error mode uses the passed ids instead of the record's ids still to be learned.
        mWordList = EnDbHelper.getWordByIds(isSteadyErr ? mWordIdList : mDayLearnRec.getNeedLearnWordIdList());
        next();
    }

    @Override
    public void selOption(EnWord word) {
        super.selOption(word);
        // Only a pick equal to the current word counts as learned and is saved.
        if (mCurEnWord.equals(word)) {
            mDayLearnRec.addLearnedWordId(mCurEnWord.id);
            DayLearnRecRepo.save(mDayLearnRec);
        }
    }

}
