package com.valtaza.calritia.lib.model.db;

import android.database.Cursor;

import androidx.annotation.Keep;
import androidx.room.util.StringUtil;

import app.dictionary.EnDbManager;

import com.valtaza.calritia.lib.model.bean.EnWord;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads words from the dictionary, in the order of their ids. Pages count from 0.
 */
@Keep
public class EnDbHelper {

    private static List<EnWord> query(String sql, List<Object> args) {
        List<EnWord> words = new ArrayList<>();
        try (Cursor cursor = EnDbManager.getInstance().dicDatabase.query(sql, args.toArray())) {
            while (cursor.moveToNext()) {
                EnWord word = new EnWord();
                // getColumnIndexOrThrow throws if the table lacks a column.
                word.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                word.word_name = cursor.getString(cursor.getColumnIndexOrThrow("word_name"));
                word.ph_en = cursor.getString(cursor.getColumnIndexOrThrow("ph_en"));
                word.ph_am = cursor.getString(cursor.getColumnIndexOrThrow("ph_am"));
                word.setMeans(cursor.getString(cursor.getColumnIndexOrThrow("means")));
                words.add(word);
            }
        }
        return words;
    }

    /**
     * @return "id IN (?,?,?)" or, with notIn, "id NOT IN (...)", its ids added to args
     */
    private static String idCondition(List<Integer> ids, boolean notIn, List<Object> args) {
        StringBuilder sb = new StringBuilder(notIn ? "id NOT IN (" : "id IN (");
        StringUtil.appendPlaceholders(sb, ids.size());
        args.addAll(ids);
        return sb.append(")").toString();
    }

    private static List<EnWord> page(List<Integer> ids, boolean notIn, int offset, int count) {
        List<Object> args = new ArrayList<>();
        // Null ids mean no condition, so every word. An empty exclusion list also adds no
        // condition, while an empty IN list matches nothing.
        String where = ids == null || (notIn && ids.isEmpty()) ? "" : " WHERE " + idCondition(ids, notIn, args);
        // Placeholders bind in order: the ids first, then LIMIT, then OFFSET, as in the SQL below.
        args.add(count);
        args.add(offset);
        return query("SELECT * FROM word" + where + " ORDER BY id LIMIT ? OFFSET ?", args);
    }

    public static List<EnWord> getWordByIds(List<Integer> ids) {
        // Null ids become an empty list, so the result is empty rather than the whole table. LIMIT
        // -1 means no limit in SQLite, and results come in id order, not in the order of ids.
        return page(ids == null ? new ArrayList<>() : ids, false, 0, -1);
    }

    /**
     * @return the first count words whose ids are not excluded
     */
    public static List<EnWord> getLimitWords(List<Integer> excludedIds, int count) {
        return page(excludedIds, true, 0, count);
    }

    /**
     * @return page pageIndex of the words whose ids are not excluded
     */
    public static List<EnWord> getWordsByPage(List<Integer> excludedIds, int pageIndex, int pageSize) {
        // Page 2 of size 20 skips 40 words and returns words 41 to 60.
        return page(excludedIds, true, pageIndex * pageSize, pageSize);
    }

    /**
     * @return page pageIndex of the words with the given ids
     */
    public static List<EnWord> getWordByIdsPage(List<Integer> ids, int pageIndex, int pageSize) {
        return page(ids, false, pageIndex * pageSize, pageSize);
    }

    public static int getTotalCount() {
        try (Cursor cursor = EnDbManager.getInstance().dicDatabase.query("SELECT COUNT(*) FROM word", null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
