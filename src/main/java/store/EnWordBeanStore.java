/*
 * Each book is stored whole as one JSON string in the private "word_book" file, under its own key.
 * Every save replaces the whole stored list, and saving one book never touches the other. The
 * public methods are aliases that all go through read and write.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.EnWordBean;

import java.util.List;

/**
 * The two word books, kept in the preferences: the new words (load, save and their other names)
 * and the wrong words (loadAll, saveAll and theirs). A book never saved reads as null.
 */
public class EnWordBeanStore {
    private static final String KEY_NEW = "key_new_words";
    private static final String KEY_WRONG = "key_wrong_words";

    /**
     * The preferences are looked up on each call, so Utils.init must have run before any use.
     */
    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("word_book", Context.MODE_PRIVATE);
    }

    /**
     * The anonymous TypeToken subclass keeps the element type, so Gson builds EnWordBean items.
     * Each call parses a new list, so changes to it are stored only when the list is written back.
     */
    private static List<EnWordBean> read(String key) {
        return GsonUtils.fromJson(sp().getString(key, ""), new TypeToken<List<EnWordBean>>() {
        }.getType());
    }

    private static void write(String key, List<EnWordBean> beans) {
        // apply stores in the background, but a read in the same process sees the new list at
        // once.
        sp().edit().putString(key, GsonUtils.toJson(beans)).apply();
    }

    public static List<EnWordBean> load() {
        return read(KEY_NEW);
    }

    public static void save(List<EnWordBean> beans) {
        write(KEY_NEW, beans);
    }

    public static List<EnWordBean> getNewWords() {
        return load();
    }

    /**
     * The same new-word book as load, under another name.
     */
    public static List<EnWordBean> getUnknownWordList() {
        return load();
    }

    public static void saveUnknownWordList(List<EnWordBean> beans) {
        save(beans);
    }

    /**
     * The wrong-word book, under a key of its own.
     */
    public static List<EnWordBean> loadAll() {
        return read(KEY_WRONG);
    }

    public static void saveAll(List<EnWordBean> beans) {
        write(KEY_WRONG, beans);
    }

    public static List<EnWordBean> getAll() {
        return loadAll();
    }

    public static List<EnWordBean> getWrongWords() {
        return loadAll();
    }

    public static List<EnWordBean> getWrongWordList() {
        return loadAll();
    }

    public static void saveWrongWordList(List<EnWordBean> beans) {
        saveAll(beans);
    }
}
