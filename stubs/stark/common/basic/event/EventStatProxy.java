package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the stark framework's ad and event statistics (not rebuilt): it shows no ads and
 * reports nothing.
 */
public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, View container) {
    }

    public void statEvent5(Activity activity, View container) {
    }
}
