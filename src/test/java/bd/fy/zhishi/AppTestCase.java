package bd.fy.zhishi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.valtaza.calritia.lib.CalriTiaModule;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * A fresh install with the dictionary downloaded: the app's singletons are cleared, Room runs its
 * work at once, and MediaPlayer plays any clip for a second.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private static final String[][] SINGLETONS = {
            {"app.dictionary.EnDbManager", "instance"},
            {"com.valtaza.calritia.lib.model.EnDataManager", "sInstance"},
            {"repo.DayLearnRecRepo", "sInstance"},
            {"prefs.ReviewPrefs", "sInstance"},
            {"com.valtaza.calritia.lib.model.Pronouncer", "sInstance"},
            {"com.valtaza.calritia.lib.model.EnAudioPlayer", "sInstance"},
            {"com.valtaza.calritia.lib.EdSoundManager", "sInstance"},
            {"translate.TranslateManager", "instance"},
    };

    @Before
    public void freshInstall() throws Exception {
        for (String[] singleton : SINGLETONS) {
            setStatic(singleton[0], singleton[1], null);
        }
        setStatic("prefs.SpHolder", "sInstance", new prefs.SpHolder());
        setStatic("stark.common.basic.utils.FastClickUtil", "sLastClickTime", -1000L);
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        boolean[] ready = {false};
        CalriTiaModule.init(ret -> ready[0] = ret);
        assertTrue(ready[0]);
    }

    @After
    public void restoreExecutor() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static void setStatic(String className, String fieldName, Object value) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Runs what the main thread has to do over the given milliseconds.
     */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
