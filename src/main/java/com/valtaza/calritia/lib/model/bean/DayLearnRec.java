package com.valtaza.calritia.lib.model.bean;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * One day's row of the learnRec table: the ids of the words planned for that day and of those
 * learned, each list kept as JSON text such as [12,13,14].
 */
@Keep
public class DayLearnRec {
    public int id;
    /**
     * yyyy-MM-dd
     */
    public String date;
    public String needLearnWordIds;
    public String learnedWordIds;

    /**
     * Null text gives a null list, not an empty one, so callers must handle null.
     */
    private static List<Integer> toList(String ids) {
        return ids == null ? null : GsonUtils.fromJson(ids, new TypeToken<List<Integer>>() {
        }.getType());
    }

    private static String toText(List<Integer> ids) {
        return ids == null ? null : GsonUtils.toJson(ids);
    }

    public List<Integer> getNeedLearnWordIdList() {
        return toList(needLearnWordIds);
    }

    public void setNeedLearnWordIdList(List<Integer> ids) {
        needLearnWordIds = toText(ids);
    }

    public List<Integer> getLearnedWordIdList() {
        return toList(learnedWordIds);
    }

    public void setLearnedWordIdList(List<Integer> ids) {
        learnedWordIds = toText(ids);
    }

    /**
     * Adds the id once; a word learned again keeps its place.
     */
    public void addLearnedWordId(int wordId) {
        // Reads, changes and writes back the JSON text. With "[12,13]", adding 13 leaves it as it
        // is, and adding 14 gives "[12,13,14]".
        List<Integer> ids = getLearnedWordIdList();
        if (ids == null) {
            ids = new ArrayList<>();
        }
        // wordId is boxed, so contains compares values. The text is rewritten only when an id is
        // added.
        if (!ids.contains(wordId)) {
            ids.add(wordId);
            setLearnedWordIdList(ids);
        }
    }

    public void clearLearnedWordId() {
        // After this, getLearnedWordIdList returns null, not an empty list.
        learnedWordIds = null;
    }
}
