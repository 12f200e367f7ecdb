/*
 * A single instance, made on first use, holds the private "review" preferences file for all
 * callers.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Where the review of the learned words stopped.
 */
public class ReviewPrefs {
    private static ReviewPrefs sInstance;
    /**
     * This is read while the instance is built, so Utils.init must already have run.
     */
    public final SharedPreferences preferences = Utils.getApp().getSharedPreferences("review", Context.MODE_PRIVATE);

    public static synchronized ReviewPrefs getInstance() {
        if (sInstance == null) {
            sInstance = new ReviewPrefs();
        }
        return sInstance;
    }
}
