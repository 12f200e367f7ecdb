/*
 * Works out the count for one word-list type and clears the stored data behind it, reporting both
 * to the WordListView. The type is fixed at construction and picks the source. ALL uses the word
 * database total, HAVE_LEARNED uses the day learning records, and STARED and ERR use the data
 * manager's id lists. NO_LEARNED is derived as the total minus the learned ids. ALL and NO_LEARNED
 * cannot be cleared.
 */
package com.valtaza.calritia.lib.ui;

import androidx.annotation.Keep;

import com.valtaza.calritia.lib.model.EnDataManager;
import com.valtaza.calritia.lib.model.bean.DayLearnRec;
import com.valtaza.calritia.lib.model.db.EnDbHelper;
import com.valtaza.calritia.lib.ui.constant.WordListType;

import repo.DayLearnRecRepo;

import java.util.List;

import stark.common.basic.base.APresenter;

@Keep
public class WordListPresenter extends APresenter<WordListView> {

    private WordListType listType;

    public WordListPresenter(WordListType type) {
        this.listType = type;
    }

    public void clearAllDataByType() {
        // Set only for types whose data was actually cleared, so the view hears of an empty list
        // only then.
        boolean hasDone = false;
        switch (listType) {
            case ALL:
                break;
            case HAVE_LEARNED:
                List<DayLearnRec> recList = DayLearnRecRepo.getAllDayLearnRecs();
                if (recList != null) {
                    for (DayLearnRec rec : recList) {
                        // Each day's record is emptied and written back, so learned ids from every
                        // day are removed.
                        rec.clearLearnedWordId();
                        DayLearnRecRepo.update(rec);
                    }
                }
                hasDone = true;
                break;
            case NO_LEARNED:
                break;
            case ERR:
                EnDataManager.getInstance().clearAllErrWordId();
                hasDone = true;
                break;
            case STARED:
                EnDataManager.getInstance().clearAllStaredWordId();
                hasDone = true;
                break;
        }
        if (hasDone) {
            // Reports zero before the rows are emptied, so the count text and empty image update
            // together with the list.
            view.onGetWordsNum(0, listType);
            view.onDataCleared();
        }
    }

    public void getWordsNum() {
        int count = 0;
        switch (listType) {
            case ALL:
                count = EnDbHelper.getTotalCount();
                break;
            case HAVE_LEARNED:
                List<Integer> list = DayLearnRecRepo.getAllLearnedWordIds();
                if (list != null) {
                    count = list.size();
                }
                break;
            case NO_LEARNED:
                int total = EnDbHelper.getTotalCount();
                List<Integer> learnedWordIdList = DayLearnRecRepo.getAllLearnedWordIds();
                int learnedCount = 0;
                if (learnedWordIdList != null) {
                    learnedCount = learnedWordIdList.size();
                }
                // For example, 3000 words with 120 learned ids gives 2880.
                count = total - learnedCount;
                break;
            case STARED:
                List<Integer> starIdList = EnDataManager.getInstance().getStarWordIdList();
                if (starIdList != null) {
                    count = starIdList.size();
                }
                break;
            case ERR:
                List<Integer> errIdList = EnDataManager.getInstance().getErrWordIdList();
                if (errIdList != null) {
                    count = errIdList.size();
                }
                break;
        }
        // Every type reports a count, and a null id list counts as 0.
        view.onGetWordsNum(count, listType);
    }

}
