package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Stand-in for the stark app framework (not served): tells a tap that follows the previous one
 * within half a second.
 */
public class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long sLastClickTime = -INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClickTime < INTERVAL;
        if (!fast) {
            sLastClickTime = now;
        }
        return fast;
    }
}
