package stark.common.basic.utils;

import android.text.TextUtils;

/**
 * Stand-in for the stark app framework (not served).
 */
public class AssertUtil {
    public static void assertForEmpty(String value, String msg) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(msg);
        }
    }

    public static void assertForNull(Object value, String msg) {
        if (value == null) {
            throw new IllegalArgumentException(msg);
        }
    }
}
