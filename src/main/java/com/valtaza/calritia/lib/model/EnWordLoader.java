/*
 * Loads pages of words from the word database for five views: all, learned, not learned, error and
 * starred. The ID sets come from the learning records or from the EnDataManager lists. Three of
 * the loaders return null instead of an empty page when their ID set is empty, so callers must
 * handle null.
 */
package com.valtaza.calritia.lib.model;

import androidx.annotation.Keep;

import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.model.db.EnDbHelper;

import repo.DayLearnRecRepo;

import java.util.List;

/**
 * 分页加载单词
 */
@Keep
public class EnWordLoader {

    public static List<EnWord> loadAll(int pageIndex, int pageCount) {
        return EnDbHelper.getWordsByPage(null, pageIndex, pageCount);
    }

    public static List<EnWord> loadHaveLearned(int pageIndex, int pageCount) {
        List<Integer> learnedIds = DayLearnRecRepo.getAllLearnedWordIds();
        if (learnedIds == null || learnedIds.size() == 0) {
            return null;
        } else {
            return EnDbHelper.getWordByIdsPage(learnedIds, pageIndex, pageCount);
        }
    }

    public static List<EnWord> loadNoLearned(int pageIndex, int pageCount) {
        // Unlike loadHaveLearned, this passes the learned IDs to the same query loadAll uses, even
        // when the list is null or empty.
        List<Integer> learnedIds = DayLearnRecRepo.getAllLearnedWordIds();
        return EnDbHelper.getWordsByPage(learnedIds, pageIndex, pageCount);
    }

    public static List<EnWord> loadErr(int pageIndex, int pageCount) {
        // Getting the manager builds it on first use, which also starts its observer on the day's
        // learning record.
        EnDataManager instance = EnDataManager.getInstance();
        List<Integer> errIds = instance.getErrWordIdList();
        if (errIds == null || errIds.size() == 0) {
            return null;
        } else {
            return EnDbHelper.getWordByIdsPage(errIds, pageIndex, pageCount);
        }
    }

    public static List<EnWord> loadStared(int pageIndex, int pageCount){
        EnDataManager instance = EnDataManager.getInstance();
        List<Integer> staredIds = instance.getStarWordIdList();
        if (staredIds == null || staredIds.size() == 0) {
            return null;
        } else {
            return EnDbHelper.getWordByIdsPage(staredIds, pageIndex, pageCount);
        }
    }

}
