package stark.common.basic.utils;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the stark app framework (not served).
 */
public class StatusBarUtils {
    /**
     * Asks for dark (true) or light status bar text.
     */
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
