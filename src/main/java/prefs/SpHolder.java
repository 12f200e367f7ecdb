package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;

/**
 * The word module's preferences: the daily word count, the module version, and the ids of the
 * wrong and the starred words.
 */
public class SpHolder {
    /**
     * Built when the class loads, reading the app at that moment. The static savers use it without
     * a null check.
     */
    public static SpHolder sInstance = new SpHolder();
    public final SharedPreferences sp = Utils.getApp().getSharedPreferences("calritia", Context.MODE_PRIVATE);

    public static void saveErrWordIdList(List<Integer> ids) {
        // The whole list is replaced as JSON, e.g. [3,7]. apply writes to disk later, but reads
        // see it at once.
        sInstance.sp.edit().putString("key_err_id_list", GsonUtils.toJson(ids)).apply();
    }

    public static void saveStarWordIdList(List<Integer> ids) {
        sInstance.sp.edit().putString("key_star_id_list", GsonUtils.toJson(ids)).apply();
    }
}
