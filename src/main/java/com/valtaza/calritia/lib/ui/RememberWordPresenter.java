/*
 * Supplies RememberWordFragment with today's words. It observes the day's learning record, loads
 * the words whose ids the record lists, and steps through them using the list and index kept in
 * BaseTestPresenter.
 */
package com.valtaza.calritia.lib.ui;

import androidx.annotation.Keep;
import androidx.lifecycle.Observer;

import com.valtaza.calritia.lib.model.EnDataManager;
import com.valtaza.calritia.lib.model.bean.DayLearnRec;
import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.model.db.EnDbHelper;
import com.valtaza.calritia.lib.ui.base.BaseTestPresenter;

@Keep
public class RememberWordPresenter extends BaseTestPresenter<RememberWordView> {
    private DayLearnRec mDayLearnRec;

    public RememberWordPresenter() {
        super(false, null);
    }

    @Override
    public void getFirstWord() {
        // The view serves as the LifecycleOwner, so record updates are delivered only while its
        // lifecycle is active.
        EnDataManager.getInstance().getTodayLearnRec().observe(view, new Observer<DayLearnRec>() {
            @Override
            public void onChanged(DayLearnRec rec) {
                if (rec != null) {
                    mDayLearnRec = rec;
                    // A null record is ignored, and the list is loaded only while still empty, so
                    // later record changes do not restart a session already in progress.
                    if (mWordList == null || mWordList.size() == 0) {
                        loadWordList();
                    }
                }
            }
        });
    }

    @Override
    public void onGetNextWord(EnWord word) {

    }

    private void loadWordList() {
        // Words are fetched from the database by the record's id list, and the first one is shown
        // at once.
        mWordList = EnDbHelper.getWordByIds(mDayLearnRec.getNeedLearnWordIdList());
        next();
    }

    public void replay() {
        // Resets the shared index to -1 before calling next, reusing the loaded list rather than
        // reading the database again.
        mCurIdx = -1;
        next();
    }
}
