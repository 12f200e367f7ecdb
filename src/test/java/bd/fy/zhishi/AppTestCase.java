package bd.fy.zhishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.EnDbManager;

import com.valtaza.calritia.lib.CalriTiaModule;

import flc.ast.HomeActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * A fresh install with the dictionary downloaded: the app's singletons are cleared, Room runs its
 * work at once, and MediaPlayer plays any clip for a second.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Singletons that would carry one test's data into the next. Nulling them makes the next
     * getInstance build anew. They are named as strings because the fields are private.
     */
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
        // Closed before the manager is dropped, so no open database outlives its test.
        if (EnDbManager.instance != null) {
            EnDbManager.instance.dicDatabase.close();
            EnDbManager.instance.otherDatabase.close();
        }
        for (String[] singleton : SINGLETONS) {
            setStatic(singleton[0], singleton[1], null);
        }
        // Replaced instead of nulled, because its static savers use sInstance without building
        // one.
        setStatic("prefs.SpHolder", "sInstance", new prefs.SpHolder());
        // Set far in the past, so a test's first tap is not taken for a fast repeat.
        setStatic("stark.common.basic.utils.FastClickUtil", "sLastClickTime", -1000L);
        // Room's work then runs at once on the calling thread, so every query is done by the next
        // line.
        diskReads(Runnable::run);
        // Every clip lasts 1000 ms and is prepared without delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        boolean[] ready = {false};
        CalriTiaModule.init(ret -> ready[0] = ret);
        // Under these executors init answers before it returns. A dictionary that fails to load
        // stops every test here.
        assertTrue(ready[0]);
    }

    /**
     * Hands Room's background work to the given runner, on the main thread.
     */
    protected static void diskReads(Consumer<Runnable> runner) {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runner.accept(runnable);
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                // Lets LiveData's main-thread checks pass on the test thread.
                return true;
            }
        });
    }

    @After
    public void restoreExecutor() {
        // Null restores the default executors for the next test.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    protected static void setStatic(String className, String fieldName, Object value) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Starts the activity as the launcher or another app would, and lets it settle.
     */
    protected static <T extends Activity> T open(Class<T> cls) {
        // setup runs create, start, resume and visible, then idle(0) runs what those posted.
        T activity = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
        idle(0);
        return activity;
    }

    protected static HomeActivity home() {
        return open(HomeActivity.class);
    }

    /**
     * Runs what the main thread has to do over the given milliseconds.
     */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Taps a view after the framework's fast-tap window has passed.
     */
    protected static void tap(View view) {
        // 600 ms passes the fast-tap window. performClick returns false when the view has no
        // listener.
        idle(600);
        assertTrue(view.performClick());
        idle(0);
    }

    /**
     * @return the row of a list at the position, laid out
     */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(0);
        // RecyclerView builds rows only once measured and laid out, here 1080 wide and up to 20000
        // tall. A position still not laid out gives a null holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void tapRow(RecyclerView list, int position) {
        tap(row(list, position));
    }

    /**
     * Starts the activity that the given one asked for last.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Consumes the intent it returns, and fails if the activity started was of another class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return (T) Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Hands the result that the finished child set back to the parent that started it.
     */
    protected static void returnTo(Activity parent, Activity child) {
        // Only a finished child holds the final result to hand back.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle(0);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * @return the text of the toast shown last
     */
    protected static String toast() {
        // Null, and so a NullPointerException below, when no toast was shown.
        Toast toast = ShadowToast.getLatestToast();
        // Plain text toasts on newer platforms have no view, so the shadow's text is read instead.
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView view = toast.getView() instanceof TextView ? (TextView) toast.getView()
                : toast.getView().findViewById(android.R.id.message);
        return view.getText().toString();
    }
}
