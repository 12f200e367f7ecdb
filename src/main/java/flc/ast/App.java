package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app: sets up utilcodex, which the word module's stores and preferences read the app from.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before ReviewPrefs, SpHolder or EnWordBeanStore are touched, since
        // SpHolder reads the app as soon as its class loads.
        Utils.init(this);
    }
}
