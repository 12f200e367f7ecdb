package stark.common.basic.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the stark app framework (not served).
 */
public class ActivityUtil {
    /**
     * Starts cls with args from a fragment or an activity, for a result when requestCode is given.
     */
    public static void startActivityForRet(Object object, Class<? extends Activity> cls, Bundle args, Integer requestCode) {
        boolean isFragment = object instanceof Fragment;
        Intent intent = new Intent(isFragment ? ((Fragment) object).getContext() : (Activity) object, cls);
        if (args != null) {
            intent.putExtras(args);
        }
        int code = requestCode == null ? -1 : requestCode;
        if (isFragment) {
            ((Fragment) object).startActivityForResult(intent, code);
        } else {
            ((Activity) object).startActivityForResult(intent, code);
        }
    }
}
