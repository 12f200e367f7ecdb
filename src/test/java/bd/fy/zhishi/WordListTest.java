/*
 * Checks the word list screens: the tabbed WordListActivity and the single-list
 * StaredWordActivity. Tests seed learned-day records, error words and starred words through
 * DayLearnRecRepo and EnDataManager, then open a screen. They check paging, pronunciation, the
 * meaning cover, the explanation launch and the clear button, including that clearing also empties
 * the stores. The page and list helpers find the RecyclerView on whatever shows, and confirm
 * presses the positive button of the latest alert.
 */
package bd.fy.zhishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import calritia.adapter.WordListAdapter;

import com.valtaza.calritia.lib.model.EnDataManager;
import com.valtaza.calritia.lib.model.Pronouncer;
import com.valtaza.calritia.lib.model.bean.DayLearnRec;
import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.model.db.EnDbHelper;
import com.valtaza.calritia.lib.ui.LookExplainActivity;
import com.valtaza.calritia.lib.ui.StaredWordActivity;
import com.valtaza.calritia.lib.ui.WordListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import repo.DayLearnRecRepo;

public class WordListTest extends AppTestCase {

    /**
     * @return the page that shows
     */
    private static View page(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Without a pager the screen holds one list in flContainer. With a pager, the fragment at
        // the current item supplies the page's view.
        return pager == null ? activity.findViewById(R.id.flContainer)
                : ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static RecyclerView list(Activity activity) {
        return page(activity).findViewById(R.id.rvWord);
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the work posted by the confirmation runs before the caller checks its result.
        idle(0);
    }

    @Test
    public void tabsPageTheirWordsAndClearTheClearableLists() {
        // Three learned ids in one day record, plus word 9 as an error word, give the learned and
        // error tabs known contents.
        DayLearnRec rec = new DayLearnRec();
        rec.date = "2026-01-01";
        rec.setLearnedWordIdList(Arrays.asList(3, 4, 5));
        DayLearnRecRepo.save(rec);
        EnDataManager.getInstance().addErrWordId(EnDbHelper.getWordByIds(Arrays.asList(9)).get(0));
        WordListActivity lists = open(WordListActivity.class);
        View clear = lists.findViewById(R.id.tvClear);
        ViewPager pager = lists.findViewById(R.id.viewPager);

        RecyclerView all = list(lists);
        // The first tab shows the full count of 2300 words and offers no clear button.
        assertEquals(lists.getString(R.string.ed_word_count_fmt, 2300), text(lists, R.id.tvCount));
        assertEquals(View.GONE, clear.getVisibility());
        WordListAdapter adapter = (WordListAdapter) all.getAdapter();
        // Words load in pages of 50. Scrolling to the last loaded row must load exactly one more
        // page, so 50 loaded becomes 100.
        int loaded = adapter.getRealDataCount();
        assertEquals(0, loaded % 50);
        all.scrollToPosition(loaded - 1);
        idle(100);
        assertEquals(loaded + 50, adapter.getRealDataCount());

        List<String> played = new ArrayList<>();
        // The listener records the first row's word when playback starts, so a single tap on the
        // word must start exactly one playback.
        Pronouncer.getInstance().setListener(new Pronouncer.PlayListener() {
            @Override
            public void onPlayStart() {
                played.add(adapter.getItem(0).word_name);
            }

            @Override
            public void onPlayComplete() {
            }

            @Override
            public void onPlayErr() {
            }
        });
        tap(row(all, 0).findViewById(R.id.tvWord));
        assertEquals(Collections.singletonList(adapter.getItem(0).word_name), played);
        // Tapping the meaning removes its cover after idle(500).
        tap(row(all, 0).findViewById(R.id.flMean));
        idle(500);
        assertEquals(View.GONE, row(all, 0).findViewById(R.id.viewCover).getVisibility());
        tap(row(all, 0).findViewById(R.id.ivShow));
        // The explanation screen gets the row's EnWord as the serializable data extra.
        Intent explain = org.robolectric.Shadows.shadowOf(lists).getNextStartedActivity();
        assertEquals(LookExplainActivity.class.getName(), explain.getComponent().getClassName());
        assertEquals(adapter.getItem(0), explain.getSerializableExtra("data"));

        pager.setCurrentItem(1);
        idle(0);
        assertEquals(View.VISIBLE, clear.getVisibility());
        // The learned tab is clearable, and its adapter holds one item more than the three learned
        // ids.
        assertEquals(3, list(lists).getAdapter().getItemCount() - 1);
        pager.setCurrentItem(2);
        idle(0);
        assertEquals(View.GONE, clear.getVisibility());
        // The third tab offers no clear button, and its third item must be word 6.
        assertEquals(6, ((WordListAdapter) list(lists).getAdapter()).getItem(2).id);
        pager.setCurrentItem(3);
        idle(0);
        assertEquals(View.VISIBLE, clear.getVisibility());
        // Clearing the error tab after confirming empties both its list and the stored error ids.
        // Clearing the learned tab afterwards drops its count to 0 and leaves no learned ids at
        // all.
        tap(clear);
        confirm();
        assertEquals(0, ((WordListAdapter) list(lists).getAdapter()).getRealDataCount());
        assertTrue(EnDataManager.getInstance().getErrWordIdList().isEmpty());
        pager.setCurrentItem(1);
        idle(0);
        tap(clear);
        confirm();
        assertEquals(lists.getString(R.string.ed_word_count_fmt, 0), ((TextView) page(lists).findViewById(R.id.tvCount)).getText().toString());
        assertTrue(DayLearnRecRepo.getAllLearnedWordIds().isEmpty());

        // Recreated, the screen's tabs keep their words and clear the tab that shows.
        DayLearnRecRepo.save(rec);
        // The record is saved again first so the learned tab has three words to show. Setting up
        // and then recreating runs the screen through a full recreation before the tab is checked.
        ActivityController<WordListActivity> recreated = Robolectric.buildActivity(WordListActivity.class).setup().recreate();
        idle(0);
        lists = recreated.get();
        ((ViewPager) lists.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle(0);
        assertEquals(lists.getString(R.string.ed_word_count_fmt, 3), ((TextView) page(lists).findViewById(R.id.tvCount)).getText().toString());
        tap(lists.findViewById(R.id.tvClear));
        confirm();
        assertTrue(DayLearnRecRepo.getAllLearnedWordIds().isEmpty());
    }

    @Test
    public void starredWordsDropAnUnstarredWordAndClearAll() {
        List<EnWord> words = EnDbHelper.getWordByIds(Arrays.asList(2, 8));
        // Starred in this order, words 2 and 8 must appear in the list in the same order.
        EnDataManager.getInstance().starWord(words.get(0));
        EnDataManager.getInstance().starWord(words.get(1));
        StaredWordActivity starred = open(StaredWordActivity.class);
        RecyclerView rows = list(starred);
        assertEquals(words, ((WordListAdapter) rows.getAdapter()).getData());
        assertEquals(View.VISIBLE, starred.findViewById(R.id.tvClear).getVisibility());

        tap(row(rows, 0).findViewById(R.id.ivShow));
        LookExplainActivity explain = next(starred, LookExplainActivity.class);
        // Unstarring on the explanation page and going back must drop that word, leaving word 8
        // alone.
        tap(explain.findViewById(R.id.ivStar));
        explain.onBackPressed();
        returnTo(starred, explain);
        assertEquals(words.subList(1, 2), ((WordListAdapter) rows.getAdapter()).getData());

        // Clearing after confirmation empties the list and the stored starred ids.
        tap(starred.findViewById(R.id.tvClear));
        confirm();
        assertEquals(0, ((WordListAdapter) rows.getAdapter()).getRealDataCount());
        assertTrue(EnDataManager.getInstance().getStarWordIdList().isEmpty());
    }
}
