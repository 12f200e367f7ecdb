package bd.fy.zhishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import calritia.adapter.LearnWordAdapter;

import com.valtaza.calritia.lib.model.bean.DayLearnRec;

import flc.ast.HomeActivity;
import flc.ast.activity.CompletedActivity;
import flc.ast.activity.LearnWordActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import prefs.ReviewPrefs;
import repo.DayLearnRecRepo;
import store.EnWordBeanStore;

public class HomeTest extends AppTestCase {

    /**
     * Answers the shown word: its right meaning, a wrong one, or "don't know".
     */
    private static void answer(LearnWordActivity learn, String how) {
        if (how.equals("dont_know")) {
            tap(learn.findViewById(R.id.ivNO));
        } else {
            RecyclerView options = learn.findViewById(R.id.rvList);
            LearnWordAdapter adapter = (LearnWordAdapter) options.getAdapter();
            int right = adapter.getData().indexOf(adapter.correctWord);
            int picked = how.equals("right") ? right : (right + 1) % adapter.getItemCount();
            tapRow(options, picked);
            assertEquals(View.VISIBLE, row(options, picked).findViewById(R.id.ivRet).getVisibility());
        }
        idle(800);
    }

    @Test
    public void homeShowsTodaysPlanAndTodaysWordsEndOnTheSummary() {
        HomeActivity home = home();
        assertEquals("0/20", text(home, R.id.tvLearnedCount));
        assertEquals("0/0", text(home, R.id.tvReviewCount));

        tap(home.findViewById(R.id.ivStart));
        LearnWordActivity learn = next(home, LearnWordActivity.class);
        assertEquals("1/20", text(learn, R.id.tvNum));
        RecyclerView options = learn.findViewById(R.id.rvList);
        assertEquals(4, options.getAdapter().getItemCount());
        // A second pick before the next word shows counts for nothing.
        LearnWordAdapter adapter = (LearnWordAdapter) options.getAdapter();
        tapRow(options, adapter.getData().indexOf(adapter.correctWord));
        assertTrue(row(options, (adapter.getData().indexOf(adapter.correctWord) + 1) % 4).performClick());
        idle(800);
        assertEquals("2/20", text(learn, R.id.tvNum));
        for (int i = 0; i < 17; i++) {
            answer(learn, "right");
        }
        String wrong = text(learn, R.id.tvWord);
        answer(learn, "wrong");
        String unknown = text(learn, R.id.tvWord);
        answer(learn, "dont_know");

        CompletedActivity completed = next(learn, CompletedActivity.class);
        assertEquals("20词", text(completed, R.id.tvAllCount));
        assertEquals("19词", text(completed, R.id.tvKnowCount));
        assertEquals("1词", text(completed, R.id.tvUnKnowCount));
        RecyclerView words = completed.findViewById(R.id.rvWord);
        assertEquals(20, words.getAdapter().getItemCount());
        tap(completed.findViewById(R.id.llUnKnow));
        assertEquals(1, words.getAdapter().getItemCount());
        tap(completed.findViewById(R.id.llKnow));
        assertEquals(19, words.getAdapter().getItemCount());

        assertEquals(unknown, EnWordBeanStore.load().get(0).getName());
        assertEquals(wrong, EnWordBeanStore.loadAll().get(0).getName());
        assertEquals("20/20", text(home, R.id.tvLearnedCount));
        assertEquals("0/20", text(home, R.id.tvReviewCount));
    }

    @Test
    public void reviewResumesWhereBackLeftItAndStartsOverWhenFinished() {
        HomeActivity home = home();
        tap(home.findViewById(R.id.ivReview));
        assertEquals(home.getString(R.string.completed_tip1), toast());

        DayLearnRec rec = DayLearnRecRepo.getAllDayLearnRecs().get(0);
        for (int id : rec.getNeedLearnWordIdList()) {
            rec.addLearnedWordId(id);
        }
        DayLearnRecRepo.save(rec);
        tap(home.findViewById(R.id.ivReview));
        LearnWordActivity review = next(home, LearnWordActivity.class);
        assertEquals("1/20", text(review, R.id.tvNum));
        answer(review, "right");
        answer(review, "right");
        review.onBackPressed();

        tap(home.findViewById(R.id.ivReview));
        assertEquals("3/20", text(next(home, LearnWordActivity.class), R.id.tvNum));

        // Past the end of a shorter learned list, review starts over.
        ReviewPrefs.getInstance().preferences.edit().putInt("key_review_word_count", 25).commit();
        tap(home.findViewById(R.id.ivReview));
        assertEquals("1/20", text(next(home, LearnWordActivity.class), R.id.tvNum));

        // Finishing on the last word stores 0, so the next review starts over too.
        ReviewPrefs.getInstance().preferences.edit().putInt("key_review_word_count", 19).commit();
        tap(home.findViewById(R.id.ivReview));
        LearnWordActivity last = next(home, LearnWordActivity.class);
        assertEquals("20/20", text(last, R.id.tvNum));
        answer(last, "right");
        assertTrue(last.isFinishing());
        tap(home.findViewById(R.id.ivReview));
        assertEquals("1/20", text(next(home, LearnWordActivity.class), R.id.tvNum));
    }

    @Test
    public void startToastsWhenNoWordIsLeftToLearn() {
        DayLearnRec earlier = new DayLearnRec();
        earlier.date = "2026-01-01";
        List<Integer> all = new ArrayList<>();
        for (int id = 1; id <= 2300; id++) {
            all.add(id);
        }
        earlier.setLearnedWordIdList(all);
        DayLearnRecRepo.save(earlier);
        HomeActivity home = home();
        assertEquals("0/0", text(home, R.id.tvLearnedCount));
        tap(home.findViewById(R.id.ivStart));
        assertEquals(home.getString(R.string.completed_tip), toast());
        assertTrue(shadowStartedNothing(home));
    }

    @Test
    public void startWaitsForTodaysRecord() throws Exception {
        List<Runnable> reads = new ArrayList<>();
        diskReads(reads::add);
        setStatic("com.valtaza.calritia.lib.model.EnDataManager", "sInstance", null);
        HomeActivity home = home();
        tap(home.findViewById(R.id.ivStart));
        assertTrue(shadowStartedNothing(home));
        while (!reads.isEmpty()) {
            reads.remove(0).run();
        }
        idle(0);
        tap(home.findViewById(R.id.ivStart));
        assertEquals("1/20", text(next(home, LearnWordActivity.class), R.id.tvNum));
    }

    private static boolean shadowStartedNothing(HomeActivity home) {
        return org.robolectric.Shadows.shadowOf(home).getNextStartedActivity() == null;
    }
}
