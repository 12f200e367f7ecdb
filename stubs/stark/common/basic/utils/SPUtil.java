package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stand-in for the stark app framework (not served): string lists kept as JSON in the app's
 * preferences.
 */
public class SPUtil {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("stk_sp", Context.MODE_PRIVATE);
    }

    public static void putStringList(Context context, String key, List<String> list) {
        sp(context).edit().putString(key, GsonUtils.toJson(list)).apply();
    }

    public static List<String> getStringList(Context context, String key) {
        return GsonUtils.fromJson(sp(context).getString(key, ""), new TypeToken<List<String>>() {
        }.getType());
    }
}
