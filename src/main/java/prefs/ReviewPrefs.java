package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Where the review of the learned words stopped.
 */
public class ReviewPrefs {
    private static final ReviewPrefs INSTANCE = new ReviewPrefs();
    public final SharedPreferences preferences = Utils.getApp().getSharedPreferences("review", Context.MODE_PRIVATE);

    public static ReviewPrefs getInstance() {
        return INSTANCE;
    }
}
