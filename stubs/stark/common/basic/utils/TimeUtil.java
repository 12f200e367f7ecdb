package stark.common.basic.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Stand-in for the stark app framework (not served).
 */
public class TimeUtil {
    /**
     * @return the current time in the given pattern, such as "yyyy-MM-dd"
     */
    public static String timeByPattern(String pattern) {
        return TimeUtils.getNowString(new SimpleDateFormat(pattern, Locale.getDefault()));
    }
}
