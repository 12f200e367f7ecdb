package stark.common.basic.utils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Stand-in for the stark app framework (not served): reads the app's resources.
 */
public class ResUtil {
    public static int color(int colorId) {
        return ContextCompat.getColor(Utils.getApp(), colorId);
    }

    public static String getStr(int strId) {
        return Utils.getApp().getString(strId);
    }
}
