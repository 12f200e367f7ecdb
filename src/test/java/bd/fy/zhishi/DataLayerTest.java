/*
 * Checks the word module's data layer against the downloaded dictionary: today's learning plan,
 * the learned records, the paged loaders, and the star and wrong-word lists. Each test starts from
 * the fresh install that AppTestCase prepares, so Room's work runs inline and its results can be
 * read right after each call. Tests that read today's record first observe it forever with an
 * empty observer, which keeps the LiveData active so that it gets a value.
 */
package bd.fy.zhishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.TimeUtils;
import com.valtaza.calritia.lib.model.EnDataManager;
import com.valtaza.calritia.lib.model.EnWordLoader;
import com.valtaza.calritia.lib.model.bean.DayLearnRec;
import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.model.db.EnDbHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import repo.DayLearnRecRepo;

public class DataLayerTest extends AppTestCase {

    /**
     * Reads the current value without subscribing; it only holds a record once a test has observed
     * the LiveData.
     */
    private static DayLearnRec today() {
        return EnDataManager.getInstance().getTodayLearnRec().getValue();
    }

    @Test
    public void dictionaryIsDownloadedWithPhoneticsAndMeanings() {
        assertTrue(EnDbHelper.getTotalCount() >= 2100);
        // A word far into the table must have both phonetics and a meaning longer than three
        // characters.
        EnWord word = EnDbHelper.getWordsByPage(null, 200, 10).get(9);
        assertTrue(word.ph_en.length() > 0 && word.ph_am.length() > 0);
        assertTrue(word.getFirstMean().getMeanStr().length() > 3);
    }

    @Test
    public void todayPlansTwentyWordsAndRebuildsWithANewCount() {
        EnDataManager manager = EnDataManager.getInstance();
        manager.getTodayLearnRec().observeForever(rec -> {
        });
        DayLearnRec rec = today();
        assertEquals(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"), rec.date);
        List<Integer> planned = rec.getNeedLearnWordIdList();
        // A new install plans twenty words a day.
        assertEquals(20, planned.size());

        rec.addLearnedWordId(planned.get(0));
        rec.addLearnedWordId(planned.get(1));
        // Adding the first id again must not count twice: the checks below expect two learned
        // words, and a learned list of exactly the first two ids.
        rec.addLearnedWordId(planned.get(0));
        // The record gets the id that insertOrUpdate returned, so later saves update the same row.
        DayLearnRecRepo.save(rec);
        List<EnWord> learned = manager.getAllLearnedWords();
        assertEquals(2, learned.size());
        assertTrue(learned.contains(EnDbHelper.getWordByIds(planned.subList(0, 1)).get(0)));

        // A rebuilt plan of today keeps today's learned words in it.
        manager.setEverydayCount(30);
        assertEquals(30, today().getNeedLearnWordIdList().size());
        // The rebuilt plan of thirty holds all twenty earlier ids plus ten more.
        assertTrue(today().getNeedLearnWordIdList().containsAll(planned));
        assertEquals(planned.subList(0, 2), today().getLearnedWordIdList());

    }

    @Test
    public void wordsLearnedOnOtherDaysStayOutOfTodaysPlan() {
        DayLearnRec yesterday = new DayLearnRec();
        // Any date other than today's makes ids 1 and 2 count as learned on another day.
        yesterday.date = "2026-01-01";
        yesterday.setLearnedWordIdList(Arrays.asList(1, 2));
        DayLearnRecRepo.save(yesterday);
        EnDataManager.getInstance().getTodayLearnRec().observeForever(rec -> {
        });
        List<Integer> planned = today().getNeedLearnWordIdList();
        assertEquals(20, planned.size());
        // With ids 1 and 2 learned, today's plan starts at 3, the lowest id not yet learned.
        assertEquals(3, (int) planned.get(0));
        assertEquals(Arrays.asList(1, 2), EnDataManager.getInstance().getAllLearnedWords().stream()
                .map(word -> word.id).collect(Collectors.toList()));
    }

    @Test
    public void loaderPagesEachListOfWords() {
        EnDataManager manager = EnDataManager.getInstance();
        manager.getTodayLearnRec().observeForever(rec -> {
        });
        assertEquals(50, EnWordLoader.loadAll(1, 50).size());
        // Pages count from 0: page 1, with a size of 50, begins with id 51.
        assertEquals(51, EnWordLoader.loadAll(1, 50).get(0).id);
        // An empty list comes back as null, not as an empty list.
        assertNull(EnWordLoader.loadHaveLearned(0, 50));
        assertNull(EnWordLoader.loadErr(0, 50));
        assertNull(EnWordLoader.loadStared(0, 50));

        DayLearnRec rec = today();
        for (int id : rec.getNeedLearnWordIdList().subList(0, 3)) {
            rec.addLearnedWordId(id);
        }
        DayLearnRecRepo.save(rec);
        // Three words were learned; pages of size 1 at index 1 and 2 hold one each, so together
        // they hold 2, and the third is on page 0.
        assertEquals(2, EnWordLoader.loadHaveLearned(1, 1).size() + EnWordLoader.loadHaveLearned(2, 1).size());
        // The first unlearned word is id 4, just after the three that were learned.
        assertEquals(4, EnWordLoader.loadNoLearned(0, 50).get(0).id);

        EnWord word = EnDbHelper.getWordByIds(Collections.singletonList(7)).get(0);
        manager.addErrWordId(word);
        manager.starWord(word);
        assertEquals(word, EnWordLoader.loadErr(0, 50).get(0));
        assertEquals(word, EnWordLoader.loadStared(0, 50).get(0));
        manager.unStarWord(word);
        // Removing the only star leaves the list null again.
        assertNull(EnWordLoader.loadStared(0, 50));
    }

    @Test
    public void starsAndWrongWordsOutliveTheManager() throws Exception {
        EnWord word = EnDbHelper.getWordByIds(Collections.singletonList(12)).get(0);
        EnDataManager.getInstance().starWord(word);
        EnDataManager.getInstance().addErrWordId(word);
        // Clearing the singleton forces a new manager, which must read the stars and wrong ids
        // back from the preferences.
        setStatic("com.valtaza.calritia.lib.model.EnDataManager", "sInstance", null);
        assertTrue(EnDataManager.getInstance().isWordStared(word));
        assertEquals(Collections.singletonList(12), EnDataManager.getInstance().getErrWordIdList());
    }
}
