/*
 * Exercises the study tools reached from the home screen: the fill-in spelling quiz, the new-word
 * and wrong-word books, the learning calendar and the daily word count setting. Each test first
 * seeds state through the dictionary database, EnWordBeanStore or DayLearnRecRepo. It then opens
 * home and follows taps from screen to screen with the base-class helpers. The checks cover both
 * what the screens show and what the stores hold afterwards, so a test fails whether the display
 * or the saved data goes wrong. Three small helpers build placeholder words, list word names and
 * map a date to its calendar cell.
 */
package bd.fy.zhishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.calritia.lib.model.EnDataManager;
import com.valtaza.calritia.lib.model.bean.DayLearnRec;

import flc.ast.HomeActivity;
import flc.ast.activity.BookActivity;
import flc.ast.activity.CalendarActivity;
import flc.ast.activity.ExplainActivity;
import flc.ast.activity.FillSpellActivity;
import flc.ast.activity.NewWordActivity;
import flc.ast.activity.WordSettingActivity;
import flc.ast.activity.WrongWordActivity;
import flc.ast.bean.CalendarBean;
import flc.ast.bean.EnWordBean;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.dictionary.EnDbManager;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import repo.DayLearnRecRepo;
import store.EnWordBeanStore;
import ui.adapter.CalendarAdapter;
import ui.adapter.FillWordAdapter;

public class StudyToolsTest extends AppTestCase {

    @Test
    public void spellingQuizWalksTenWordsWithExplanations() {
        // One-letter words, as a full dictionary has them, begin each page the quiz may load.
        EnDbManager.getInstance().dicDatabase.getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE word SET word_name = 'a' WHERE id % 10 = 1");
        HomeActivity home = home();
        tap(home.findViewById(R.id.ivFillWord));
        FillSpellActivity quiz = next(home, FillSpellActivity.class);
        RecyclerView options = quiz.findViewById(R.id.rvOption);
        // Ten questions in all. The third is answered wrong, the fifth is answered right but
        // rejected on the explanation page with ivNO, and every other one is answered right and
        // confirmed. The final counts of one wrong word and one new word rest on these two
        // exceptions.
        for (int i = 1; i <= 10; i++) {
            assertEquals(i + "/10", text(quiz, R.id.tvNum));
            assertTrue(text(quiz, R.id.tvWord).contains("_"));
            assertEquals(6, options.getAdapter().getItemCount());
            FillWordAdapter adapter = (FillWordAdapter) options.getAdapter();
            // The right option is found by looking up the adapter's answer among the six. (right +
            // 1) % 6 is always a different option, wrapping from 5 to 0.
            int right = adapter.getData().indexOf(adapter.answer);
            if (i == 3) {
                // A wrong pick opens no explanation page, hence the continue. After idle(800) the
                // first saved wrong word must bear the name the blank showed.
                tapRow(options, (right + 1) % 6);
                // the blank shows the right letters until the quiz moves on
                String word = text(quiz, R.id.tvWord);
                idle(800);
                assertEquals(word, EnWordBeanStore.getWrongWordList().get(0).getName());
                continue;
            }
            tapRow(options, right);
            if (i == 1) {
                // the one-letter word, filled in; a second pick before the quiz moves on counts
                // for nothing
                assertEquals("a", text(quiz, R.id.tvWord));
                assertTrue(row(options, (right + 1) % 6).performClick());
            }
            // The quiz waits before it moves on, so idle(800) is needed before the explanation
            // page has started.
            idle(800);
            ExplainActivity explain = next(quiz, ExplainActivity.class);
            // The explanation page shows the word held in its static sEnWord field.
            assertEquals(ExplainActivity.sEnWord.word_name, text(explain, R.id.tvWord));
            tap(explain.findViewById(i == 5 ? R.id.ivNO : R.id.ivConfirm));
            returnTo(quiz, explain);
        }
        // After the tenth question the quiz finishes itself.
        assertTrue(quiz.isFinishing());
        assertEquals(1, EnWordBeanStore.getWrongWordList().size());
        assertEquals(1, EnWordBeanStore.getNewWords().size());
        assertTrue(EnWordBeanStore.getNewWords().get(0).isSelected());
    }

    private static EnWordBean bean(String name) {
        // Phonetic, meaning and date are fixed placeholders; only the name differs between beans,
        // and the meaning repeats it.
        return new EnWordBean(name, "ph", "n. " + name, "2026-12-01");
    }

    @Test
    public void wordBooksListAndRemoveWords() {
        // The three-word list backs the book opened from ivStrange and the two-word list backs the
        // wrong-words book, as the row counts and progress below show.
        EnWordBeanStore.save(new ArrayList<>(Arrays.asList(bean("person"), bean("have"), bean("say"))));
        EnWordBeanStore.saveAll(new ArrayList<>(Arrays.asList(bean("person"), bean("say"))));
        HomeActivity home = home();

        tap(home.findViewById(R.id.ivStrange));
        BookActivity book = next(home, BookActivity.class);
        RecyclerView rows = book.findViewById(R.id.rvBook);
        assertEquals(3, rows.getAdapter().getItemCount());
        // Row 1 opens the card as the second of three. Each ivNO drops the shown word and moves
        // on, so after have and say are dropped, the book is left with a single row.
        tapRow(rows, 1);
        NewWordActivity card = next(book, NewWordActivity.class);
        assertEquals("2/3", text(card, R.id.tvNum));
        assertEquals("have", text(card, R.id.tvWord));
        tap(card.findViewById(R.id.ivNO));
        assertEquals("say", text(card, R.id.tvWord));
        tap(card.findViewById(R.id.ivNO));
        returnTo(book, card);
        assertEquals(1, rows.getAdapter().getItemCount());

        tap(home.findViewById(R.id.ivWrong));
        BookActivity wrongBook = next(home, BookActivity.class);
        assertEquals(home.getString(R.string.wrong_words_book), text(wrongBook, R.id.tvTitle));
        tapRow(wrongBook.findViewById(R.id.rvBook), 0);
        WrongWordActivity quiz = next(wrongBook, WrongWordActivity.class);
        RecyclerView options = quiz.findViewById(R.id.rvWord);
        ui.adapter.LearnWordAdapter adapter = (ui.adapter.LearnWordAdapter) options.getAdapter();
        // Picks the right one of the four options; the next pick adds 1 modulo 4 to land on a
        // wrong one.
        tapRow(options, adapter.getData().indexOf(adapter.selectedWord));
        // a second pick before the next word shows counts for nothing
        assertTrue(row(options, (adapter.getData().indexOf(adapter.selectedWord) + 1) % 4).performClick());
        // After idle(800) the correctly answered person is gone from the wrong words. The quiz
        // stays open on its second and last word.
        idle(800);
        assertEquals(Arrays.asList("say"), names(EnWordBeanStore.getWrongWords()));
        assertEquals("2/2", text(quiz, R.id.tvProgress));
        assertFalse(quiz.isFinishing());
    }

    private static List<String> names(List<EnWordBean> beans) {
        List<String> names = new ArrayList<>();
        for (EnWordBean bean : beans) {
            names.add(bean.getName());
        }
        return names;
    }

    /**
     * @return the cell of the given day in the shown month
     */
    private static int cellOf(LocalDate date) {
        // Cells run Monday first, so day 1 sits after as many blank cells as its weekday is past
        // Monday. For example, a month that starts on a Wednesday (value 3) puts day 1 in cell 2
        // and day 5 in cell 2 + 5 - 1 = 6.
        return date.withDayOfMonth(1).getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue() + date.getDayOfMonth() - 1;
    }

    @Test
    public void calendarMarksRecordedDaysInTheirWeekdayColumns() {
        // The search starts one month ahead, so the chosen February is always a later month
        // reached by next taps. It must be in a leap year so that day 29 exists.
        YearMonth february = YearMonth.now().plusMonths(1);
        while (february.getMonthValue() != 2 || !february.isLeapYear()) {
            february = february.plusMonths(1);
        }
        LocalDate fifth = february.atDay(5);
        DayLearnRec record = new DayLearnRec();
        record.date = fifth.toString();
        // Two words to learn and both learned make the fifth a completed day with a learned count
        // of 2.
        record.setNeedLearnWordIdList(Arrays.asList(1, 2));
        record.setLearnedWordIdList(Arrays.asList(1, 2));
        DayLearnRecRepo.save(record);
        HomeActivity home = home();
        tap(home.findViewById(R.id.ivCalendar));
        CalendarActivity calendar = next(home, CalendarActivity.class);
        CalendarAdapter cells = (CalendarAdapter) ((RecyclerView) calendar.findViewById(R.id.rvMonth)).getAdapter();
        LocalDate today = LocalDate.now();
        CalendarBean todayCell = cells.getItem(cellOf(today));
        assertEquals(String.valueOf(today.getDayOfMonth()), todayCell.getDate());
        // The test expects today's cell to carry both the record mark and the today mark.
        assertTrue(todayCell.isRecord() && todayCell.isToday());
        int first = cellOf(today.withDayOfMonth(1));
        assertEquals("1", cells.getItem(first).getDate());
        // When the month starts on a Monday, day 1 is cell 0 and no blank cell comes before it.
        if (first > 0) {
            assertEquals("", cells.getItem(first - 1).getDate());
        }

        YearMonth shown = YearMonth.now();
        // One tap of next month for each month from now to the leap February. The adapter fetched
        // earlier is the one checked afterwards, so it must be refilled in place.
        while (!shown.equals(february)) {
            tap(calendar.findViewById(R.id.ivNextMonth));
            shown = shown.plusMonths(1);
        }
        assertEquals("5", cells.getItem(cellOf(fifth)).getDate());
        assertTrue(cells.getItem(cellOf(fifth)).isRecord());
        assertEquals("29", cells.getItem(cellOf(february.atDay(29))).getDate());
        // Day 29 is the last filled cell of the leap February, and the cell after it is blank.
        assertEquals("", cells.getItem(cellOf(february.atDay(29)) + 1).getDate());

        // Tapping the recorded day's cell fills in its plan state and learned count.
        tapRow(calendar.findViewById(R.id.rvMonth), cellOf(fifth));
        assertEquals(calendar.getString(R.string.plan_completed), text(calendar, R.id.tvPlanState));
        assertEquals("2", text(calendar, R.id.tvLearned));
    }

    @Test
    public void settingPicksTheDailyCount() {
        HomeActivity home = home();
        tap(home.findViewById(R.id.ivSetting));
        WordSettingActivity setting = next(home, WordSettingActivity.class);
        assertEquals("20词", text(setting, R.id.tvNewCount));
        // Tapping the count opens an alert first, and its positive button leads on to the number
        // picker dialog.
        tap(setting.findViewById(R.id.tvNewCount));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPickerView numbers = picker.findViewById(R.id.picker);
        // The picker's fifth displayed value reads 30. Setting value 4 and confirming must then
        // show 30 on the setting screen, in EnDataManager and as 0/30 on home.
        assertEquals("30", numbers.getDisplayedValues()[4]);
        numbers.setValue(4);
        tap(picker.findViewById(R.id.tvConfirm));
        assertEquals("30词", text(setting, R.id.tvNewCount));
        assertEquals(30, EnDataManager.getInstance().getEverydayCount());
        assertEquals("0/30", text(home, R.id.tvLearnedCount));
    }
}
