/*
 * Keeps the learner's word state. The daily word target and the error and starred word ID lists
 * are read from SharedPreferences when the single instance is built, and the day's learning record
 * is kept in the database. The constructor starts a permanent observer on that day's record. When
 * the query yields no record, a new one is built with a fresh list of words to learn and then
 * saved. Mutators change the in-memory lists first and then persist them through SpHolder.
 */
package com.valtaza.calritia.lib.model;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.valtaza.calritia.lib.model.bean.DayLearnRec;
import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.model.db.EnDbHelper;

import repo.DayLearnRecRepo;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import prefs.SpHolder;

/**
 * 单词学习数据管理器(单例)
 */
@Keep
public class EnDataManager {
    private static EnDataManager sInstance;

    /**
     * Returns observable records for lastDays calendar dates, counting back from curTimeStamp and
     * including that day. A value of 1, 0 or a negative number gives only that day. lastDays = 3
     * gives that day, the day before, and the day before that, newest first. Dates use yyyy-MM-dd,
     * the same format used when the day's record is created.
     */
    public static LiveData<List<DayLearnRec>> getLearnRecListForLiveData(long curTimeStamp, int lastDays) {
        ArrayList<String> dateList = new ArrayList<>();
        if (lastDays <= 1) {
            String date = TimeUtils.millis2String(curTimeStamp, "yyyy-MM-dd");
            dateList.add(date);
        } else {
            // Steps back by calendar days, so a day that is not 24 hours long gives one date too.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(curTimeStamp);
            for (int i = 0; i < lastDays; i++) {
                String date = TimeUtils.millis2String(calendar.getTimeInMillis(), "yyyy-MM-dd");
                dateList.add(date);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }
        }
        return DayLearnRecRepo.getInstance().getLiveDataByDates(dateList);
    }

    public static synchronized EnDataManager getInstance() {
        if (sInstance == null) {
            sInstance = new EnDataManager();
        }
        return sInstance;
    }

    /**
     * Field initializers run before the constructor body, so this count is loaded before
     * initTodayLearnRec can use it. The value 20 applies when nothing was saved.
     */
    private int everydayCount = SpHolder.sInstance.sp.getInt("key_everyday_count", 20);

    /**
     * Parsed from the saved JSON. The methods below and EnWordLoader treat a null list the same as
     * an empty one.
     */
    private List<Integer> errWordIdList =
            GsonUtils.fromJson(SpHolder.sInstance.sp.getString("key_err_id_list", ""),
                    new TypeToken<List<Integer>>() {
                    }.getType());

    private List<Integer> starWordIdList =
            GsonUtils.fromJson(SpHolder.sInstance.sp.getString("key_star_id_list", ""),
                    new TypeToken<List<Integer>>() {
                    }.getType());

    /**
     * Returns the field itself, so edits a caller makes through it are not saved until a mutator
     * below persists the list.
     */
    public List<Integer> getErrWordIdList() {
        return errWordIdList;
    }

    public List<Integer> getStarWordIdList() {
        return starWordIdList;
    }

    public int getEverydayCount() {
        return everydayCount;
    }


    /**
     * Adds each ID once. A repeated ID returns early and skips the write to preferences.
     */
    public void addErrWordId(EnWord word) {
        if (errWordIdList == null) {
            errWordIdList = new ArrayList<>();
        }
        if (errWordIdList.contains(word.id)) {
            return;
        }
        errWordIdList.add(word.id);
        SpHolder.saveErrWordIdList(errWordIdList);
    }

    public void clearAllErrWordId() {
        if (errWordIdList != null) {
            errWordIdList.clear();
        }
        SpHolder.saveErrWordIdList(errWordIdList);
    }

    public void clearAllStaredWordId() {
        if (starWordIdList != null) {
            starWordIdList.clear();
        }
        SpHolder.saveStarWordIdList(starWordIdList);
    }

    /**
     * Returns null rather than an empty list when no word has been learned yet.
     */
    public List<EnWord> getAllLearnedWords() {
        List<Integer> learnedIds = DayLearnRecRepo.getAllLearnedWordIds();
        if (learnedIds == null || learnedIds.size() == 0) {
            return null;
        } else {
            return EnDbHelper.getWordByIds(learnedIds);
        }
    }

    /**
     * Keeps only learned words whose word_name has at least 4 characters, removing shorter ones
     * from the fetched list in place.
     */
    public List<EnWord> getFillWordFromAllLearnedWords() {
        List<EnWord> allLearnedWords = getAllLearnedWords();
        if (allLearnedWords == null) {
            return null;
        }
        for (int i = 0; i < allLearnedWords.size(); i++) {
            EnWord word = allLearnedWords.get(i);
            if (word.word_name.length() < 4) {
                allLearnedWords.remove(word);
                // Stepping back after a removal keeps the loop on the element that slid into this
                // index. For cat, apple the index goes 0, then -1, then 0, so apple is still
                // checked.
                i--;
            }
        }
        return allLearnedWords;
    }

    private DayLearnRec todayLearnRec;
    private LiveData<DayLearnRec> todayLearnRecLiveData;

    /**
     * Observes forever with no lifecycle owner, so the observer lasts as long as this singleton.
     * The date is fixed when the instance is built, so the record followed stays that day's record
     * even after midnight.
     */
    private void initTodayLearnRec() {
        String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        todayLearnRecLiveData = DayLearnRecRepo.getInstance().getLiveDataByDate(date);
        todayLearnRecLiveData.observeForever(new Observer<DayLearnRec>() {
            @Override
            public void onChanged(DayLearnRec dayLearnRec) {
                /*
                 *如果是没有今日学习数据需要创建
                 */
                if (dayLearnRec == null) {
                    insertOrUpdateTodayLearnRec();
                } else {
                    todayLearnRec = dayLearnRec;
                }
            }
        });
    }

    /**
     * Rebuilds the day's list of words to learn and saves it. It reuses the cached record when
     * there is one; otherwise it starts a new record dated today.
     */
    private void insertOrUpdateTodayLearnRec() {
        DayLearnRec dayLearnRec = todayLearnRec;
        if (dayLearnRec == null) {
            dayLearnRec = new DayLearnRec();
            String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
            dayLearnRec.date = date;
        }

        /*
         *刷新每天需要学习的单词id列表
         */
        String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        // Collects learned IDs from every record stored under today's date, skipping records whose
        // learned list is null. These IDs and the daily count go to getLimitWords.
        List<DayLearnRec> dayLearnRecs = DayLearnRecRepo.getInstance().getByDate(date);
        ArrayList<Integer> learnedWordIdList = new ArrayList<>();
        if (dayLearnRecs != null) {
            for (DayLearnRec rec : dayLearnRecs) {
                if (rec.getLearnedWordIdList() == null) {
                    continue;
                }
                learnedWordIdList.addAll(rec.getLearnedWordIdList());
            }
        }
        List<EnWord> enWordList = EnDbHelper.getLimitWords(learnedWordIdList, everydayCount);
        // Stays null when the query returns no words, so the record then stores a null list rather
        // than an empty one.
        ArrayList<Integer> needLearnWordIdList = null;
        if (enWordList != null && enWordList.size() > 0) {
            needLearnWordIdList = new ArrayList<>();
            for (EnWord enWord : enWordList) {
                needLearnWordIdList.add(enWord.id);
            }
        }
        dayLearnRec.setNeedLearnWordIdList(needLearnWordIdList);
        // The ID returned by the save is narrowed to int and written back to the record.
        int id = (int) DayLearnRecRepo.getInstance().insertOrUpdate(dayLearnRec);
        dayLearnRec.id = id;
        // The cache is filled here only when it is empty. If a cached record existed, it is the
        // same object that was just saved.
        if (todayLearnRec == null) {
            todayLearnRec = dayLearnRec;
        }
    }


    public LiveData<DayLearnRec> getTodayLearnRec() {
        return todayLearnRecLiveData;
    }

    /**
     * An unchanged count returns early, skipping both the preference write and the rebuild of the
     * day's list. apply writes the preference asynchronously.
     */
    public void setEverydayCount(int everydayCount) {
        if (this.everydayCount == everydayCount){
            /*
             *每天要学习数量没有变化
             */
            return;
        }
        this.everydayCount = everydayCount;
        SpHolder.sInstance.sp.edit().putInt("key_everyday_count", everydayCount).apply();
        insertOrUpdateTodayLearnRec();
    }


    public boolean isWordStared(EnWord word){
        if (starWordIdList != null) {
            return starWordIdList.contains(word.id);
        }
        return false;
    }

    /**
     * Only a newly added ID is persisted.
     */
    public void starWord(EnWord word){
        if (starWordIdList == null) {
            starWordIdList = new ArrayList<>();
        }

        if (!starWordIdList.contains(word.id)){
            starWordIdList.add(word.id);
            SpHolder.saveStarWordIdList(starWordIdList);
        }
    }

    public void unStarWord(EnWord word){
        if (starWordIdList == null) {
            return;
        }

        if (starWordIdList.contains(word.id)){
            // Boxing the ID makes this call remove(Object), so it removes the matching value
            // rather than the element at that index.
            starWordIdList.remove(Integer.valueOf(word.id));
            SpHolder.saveStarWordIdList(starWordIdList);
        }
    }

    private EnDataManager() {
        initTodayLearnRec();
    }
}
