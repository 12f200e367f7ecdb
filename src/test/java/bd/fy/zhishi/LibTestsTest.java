package bd.fy.zhishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.calritia.lib.model.EnDataManager;
import com.valtaza.calritia.lib.model.bean.DayLearnRec;
import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.ui.FillWordActivity;
import com.valtaza.calritia.lib.ui.LearnWordActivity;
import com.valtaza.calritia.lib.ui.ListenTestActivity;
import com.valtaza.calritia.lib.ui.TestRetActivity;
import com.valtaza.calritia.lib.ui.ZwSelWordActivity;
import com.valtaza.calritia.lib.ui.base.BaseTestActivity;

import flc.ast.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import repo.DayLearnRecRepo;

public class LibTestsTest extends AppTestCase {

    /**
     * Makes today's plan three words and learns them.
     */
    private static List<Integer> learnThree() {
        EnDataManager.getInstance().setEverydayCount(3);
        EnDataManager.getInstance().getTodayLearnRec().observeForever(rec -> {
        });
        DayLearnRec rec = EnDataManager.getInstance().getTodayLearnRec().getValue();
        for (int id : rec.getNeedLearnWordIdList()) {
            rec.addLearnedWordId(id);
        }
        DayLearnRecRepo.save(rec);
        return rec.getNeedLearnWordIdList();
    }

    private static int rightOption(RecyclerView options) {
        Object adapter = options.getAdapter();
        if (adapter instanceof calritia.adapter.FillWordAdapter) {
            calritia.adapter.FillWordAdapter fill = (calritia.adapter.FillWordAdapter) adapter;
            return fill.getData().indexOf(fill.correctWord);
        }
        if (adapter instanceof calritia.adapter.ZwSelectWordAdapter) {
            calritia.adapter.ZwSelectWordAdapter zw = (calritia.adapter.ZwSelectWordAdapter) adapter;
            return zw.getData().indexOf(zw.correctWord);
        }
        calritia.adapter.LearnWordAdapter learn = (calritia.adapter.LearnWordAdapter) adapter;
        return learn.getData().indexOf(learn.correctWord);
    }

    /**
     * Answers each word of the round, wrongly where wrong says so; stars the first word; returns
     * the result page.
     */
    private static TestRetActivity round(BaseTestActivity<?> test, boolean... wrong) {
        for (int i = 0; i < wrong.length; i++) {
            assertEquals((i + 1) + "/" + wrong.length, text(test, R.id.tvNum));
            RecyclerView options = test.findViewById(R.id.rvOption);
            int right = rightOption(options);
            tapRow(options, wrong[i] ? (right + 1) % options.getAdapter().getItemCount() : right);
            idle(1000);
            assertEquals(test.getString(wrong[i] ? R.string.ed_answer_err : R.string.ed_answer_right), text(test, R.id.tvTitle));
            assertEquals(View.GONE, test.findViewById(R.id.llQues).getVisibility());
            if (i == 0) {
                tap(test.findViewById(R.id.ivStar));
            }
            tap(test.findViewById(R.id.tvNext));
        }
        return next(test, TestRetActivity.class);
    }

    private static void assertResult(TestRetActivity result, int right, int wrong) {
        assertEquals(String.valueOf(right), text(result, R.id.tvRightCount));
        assertEquals(String.valueOf(wrong), text(result, R.id.tvErrCount));
        assertEquals(String.valueOf(right + wrong), text(result, R.id.tvTotalCount));
        assertEquals(String.valueOf(right * 100 / (right + wrong)), text(result, R.id.tvProgress));
    }

    @Test
    public void meaningTestEndsOnItsResultAndReplaysTheWrongWord() {
        List<Integer> planned = learnThree();
        HomeActivity home = home();
        LearnWordActivity.start(home, false, null);
        LearnWordActivity test = next(home, LearnWordActivity.class);
        TestRetActivity result = round(test, false, true, false);
        assertResult(result, 2, 1);
        assertTrue(EnDataManager.getInstance().getStarWordIdList().contains(planned.get(0)));
        assertEquals(planned.subList(1, 2), EnDataManager.getInstance().getErrWordIdList());

        tap(result.findViewById(R.id.tvAgain));
        LearnWordActivity again = next(result, LearnWordActivity.class);
        assertEquals(planned.subList(1, 2), again.getIntent().getIntegerArrayListExtra("data"));
        assertResult(round(again, false), 1, 0);
    }

    @Test
    public void resultRelearnsAndRefusesAnEmptyReplay() {
        learnThree();
        HomeActivity home = home();
        TestRetActivity.start(home, com.valtaza.calritia.lib.ui.constant.EnPageType.ZW_SEL_WORD, new ArrayList<>(), 3);
        TestRetActivity result = next(home, TestRetActivity.class);
        assertResult(result, 3, 0);
        assertEquals(result.getString(R.string.ed_lx_complete), text(result, R.id.tvTitle));
        tap(result.findViewById(R.id.tvAgain));
        assertEquals(result.getString(R.string.ed_no_err_ques), toast());
        assertFalse(result.isFinishing());
        tap(result.findViewById(R.id.tvRelearn));
        ZwSelWordActivity relearn = next(result, ZwSelWordActivity.class);
        assertFalse(relearn.getIntent().getBooleanExtra("type", true));
        assertTrue(result.isFinishing());
    }

    @Test
    public void spellingTestBlanksTheMiddleLetters() {
        learnThree();
        HomeActivity home = home();
        FillWordActivity.start(home, false, null);
        FillWordActivity test = next(home, FillWordActivity.class);
        RecyclerView options = test.findViewById(R.id.rvOption);
        assertEquals(6, options.getAdapter().getItemCount());
        assertTrue(text(test, R.id.tvContent).contains("_"));
        // Words shorter than 4 letters are left out: "say" of person, have and say.
        assertResult(round(test, true, false), 1, 1);
    }

    @Test
    public void listeningTestPlaysTheWordAndTakesItsMeaning() {
        learnThree();
        HomeActivity home = home();
        ListenTestActivity.start(home, false, null);
        ListenTestActivity test = next(home, ListenTestActivity.class);
        assertEquals(test.getString(R.string.ed_listen_test), text(test, R.id.tvTitle));
        assertResult(round(test, false, false, true), 2, 1);
    }

    @Test
    public void wordChoiceTestShowsTheMeaningAndTakesTheWord() {
        List<Integer> planned = learnThree();
        HomeActivity home = home();
        ZwSelWordActivity.start(home, false, null);
        ZwSelWordActivity test = next(home, ZwSelWordActivity.class);
        EnWord first = com.valtaza.calritia.lib.model.db.EnDbHelper.getWordByIds(planned.subList(0, 1)).get(0);
        assertEquals(first.getFirstMean().getMeanStr(), text(test, R.id.tvMean));
        assertResult(round(test, true, true, false), 1, 2);
    }

    @Test
    public void explanationStarsAndReturnsTheWordOnlyWhenItsStarChanged() {
        EnWord word = com.valtaza.calritia.lib.model.db.EnDbHelper.getWordByIds(java.util.Collections.singletonList(5)).get(0);
        HomeActivity caller = home();
        com.valtaza.calritia.lib.ui.LookExplainActivity.start(caller, word, 7);
        Activity explain = next(caller, com.valtaza.calritia.lib.ui.LookExplainActivity.class);
        assertEquals(word.word_name, text(explain, R.id.tvWord));
        assertEquals(View.GONE, explain.findViewById(R.id.llExplain).getVisibility());
        List<String> played = new ArrayList<>();
        com.valtaza.calritia.lib.model.Pronouncer.getInstance().setListener(new com.valtaza.calritia.lib.model.Pronouncer.PlayListener() {
            @Override
            public void onPlayStart() {
                played.add("start");
            }

            @Override
            public void onPlayComplete() {
                played.add("complete");
            }

            @Override
            public void onPlayErr() {
                played.add("error");
            }
        });
        tap(explain.findViewById(R.id.llPhEn));
        idle(1500);
        assertEquals(java.util.Arrays.asList("start", "complete"), played);
        tap(explain.findViewById(R.id.ivStar));
        tap(explain.findViewById(R.id.ivStar));
        explain.onBackPressed();
        assertNull(shadowOf(explain).getResultIntent());
        assertFalse(EnDataManager.getInstance().isWordStared(word));

        com.valtaza.calritia.lib.ui.LookExplainActivity.start(caller, word, 7);
        explain = next(caller, com.valtaza.calritia.lib.ui.LookExplainActivity.class);
        tap(explain.findViewById(R.id.ivStar));
        explain.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(explain).getResultCode());
        assertEquals(word, shadowOf(explain).getResultIntent().getSerializableExtra("data"));
        assertTrue(EnDataManager.getInstance().isWordStared(word));
    }

    @Test
    public void flashCardsFlipMoveOnAndStartOverAfterTheLast() {
        List<Integer> planned = learnThree();
        Activity cards = open(com.valtaza.calritia.lib.ui.RememberWordActivity.class);
        View question = cards.findViewById(R.id.questionCard);
        View answer = cards.findViewById(R.id.answerCard);
        List<EnWord> words = com.valtaza.calritia.lib.model.db.EnDbHelper.getWordByIds(planned);
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 3; i++) {
                assertEquals((i + 1) + "/3", text(cards, R.id.tvProgress));
                assertEquals(words.get(i).word_name, ((android.widget.TextView) question.findViewById(R.id.tvWord)).getText().toString());
                tap(cards.findViewById(R.id.tvFlipCard));
                idle(700);
                assertEquals(View.GONE, question.getVisibility());
                assertEquals(View.VISIBLE, answer.getVisibility());
                assertTrue(((android.widget.TextView) answer.findViewById(R.id.tvMean)).getText().length() > 0);
                tap(cards.findViewById(R.id.tvNext));
                idle(400);
                assertEquals(View.VISIBLE, question.getVisibility());
                assertEquals(View.GONE, answer.getVisibility());
            }
        }
    }

    @Test
    public void listeningPlaysEachLearnedWordPausesLoopsAndCloses() {
        learnThree();
        Activity listen = open(com.valtaza.calritia.lib.ui.ListenWordActivity.class);
        assertEquals("1/3", text(listen, R.id.tvIndex));
        assertEquals(listen.getString(R.string.ed_pause), text(listen, R.id.tvPlay));
        idle(2000);
        assertEquals("2/3", text(listen, R.id.tvIndex));
        tap(listen.findViewById(R.id.tvPlay));
        assertEquals(listen.getString(R.string.ed_start), text(listen, R.id.tvPlay));
        idle(3000);
        assertEquals("2/3", text(listen, R.id.tvIndex));
        tap(listen.findViewById(R.id.tvPlay));
        assertEquals("3/3", text(listen, R.id.tvIndex));
        ((android.widget.CompoundButton) listen.findViewById(R.id.swRecycle)).setChecked(true);
        idle(2000);
        assertEquals("1/3", text(listen, R.id.tvIndex));
        ((android.widget.CompoundButton) listen.findViewById(R.id.swRecycle)).setChecked(false);
        idle(4000);
        assertEquals("3/3", text(listen, R.id.tvIndex));
        assertFalse(listen.isFinishing());
        idle(5000);
        assertTrue(listen.isFinishing());

        // Paused and started again before the next word was due: the word it starts plays whole.
        listen = open(com.valtaza.calritia.lib.ui.ListenWordActivity.class);
        tap(listen.findViewById(R.id.tvPlay));
        tap(listen.findViewById(R.id.tvPlay));
        assertEquals("2/3", text(listen, R.id.tvIndex));
        idle(900);
        assertEquals("2/3", text(listen, R.id.tvIndex));
    }
}
