/*
 * Drives the phonetic screens under Robolectric: the letter table, the grouped symbol list, a
 * symbol's detail page and the vowel and consonant comparison pairs. Each test opens a screen with
 * the base-class helpers, taps views, lets time pass with idle, and checks text, selection,
 * enabled state and the voice icons. Playback is judged from the icon alone. awaitPlaying waits
 * until Glide has put an animated GifDrawable on it. still checks that it shows the still voice
 * resource again, which the tests expect after idle(1500).
 */
package bd.fy.zhishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import calritia.adapter.PhoneticWordAdapter;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.hjq.bar.TitleBar;
import com.valtaza.calritia.lib.model.PhoneticSelector;
import com.valtaza.calritia.lib.ui.LetterActivity;
import com.valtaza.calritia.lib.ui.PhoneticCompareActivity;
import com.valtaza.calritia.lib.ui.PhoneticCompareDetailActivity;
import com.valtaza.calritia.lib.ui.PhoneticDetailActivity;
import com.valtaza.calritia.lib.ui.PhoneticListActivity;

import org.junit.Test;

public class PhoneticTest extends AppTestCase {

    /**
     * @return whether the voice icon shows still, as it does when nothing plays
     */
    private static boolean still(ImageView icon) {
        // A missing drawable counts as not still. Otherwise the resource ID that the Robolectric
        // shadow recorded for the drawable must be the still voice icon, so the animation or any
        // other drawable fails the check.
        return icon.getDrawable() != null
                && org.robolectric.Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_ed_voice_s;
    }

    /**
     * Waits for Glide to show the playing animation on the icon.
     */
    private static void awaitPlaying(ImageView icon) throws InterruptedException {
        // Glide decodes the animation off the test thread, so each pass sleeps real time before
        // idling. The 500 passes of 10 ms give about five seconds before giving up.
        for (int i = 0; i < 500 && !(icon.getDrawable() instanceof GifDrawable); i++) {
            Thread.sleep(10);
            idle(0);
        }
        assertTrue(icon.getDrawable() instanceof GifDrawable);
    }

    private static String title(Activity activity) {
        return ((TitleBar) activity.findViewById(R.id.titleBar)).getTitleView().getText().toString();
    }

    @Test
    public void letterTableMarksTheLetterWhilePlaying() {
        LetterActivity letters = open(LetterActivity.class);
        assertEquals(letters.getString(R.string.ed_letter_table), title(letters));
        RecyclerView grid = letters.findViewById(R.id.rvLetter);
        assertEquals(26, grid.getAdapter().getItemCount());
        assertEquals("[ei]", ((TextView) row(grid, 0).findViewById(R.id.tvPhonetic)).getText().toString());
        // Tapping the last cell, index 25, starts its sound. After idle(100) its phonetic text is
        // selected, and after idle(1500) the mark is gone, so the selection lasts only while the
        // sound plays.
        tap(row(grid, 25));
        idle(100);
        assertTrue(row(grid, 25).findViewById(R.id.tvPhonetic).isSelected());
        idle(1500);
        assertFalse(row(grid, 25).findViewById(R.id.tvPhonetic).isSelected());
    }

    @Test
    public void phoneticListOpensASymbolsDetail() {
        PhoneticListActivity list = open(PhoneticListActivity.class);
        RecyclerView groups = list.findViewById(R.id.rvCategory);
        assertEquals(13, groups.getAdapter().getItemCount());
        // The symbols sit in a RecyclerView nested inside each group row. Group 1 holds five, and
        // tapping the third of them opens the detail page for [ɔː].
        RecyclerView symbols = row(groups, 1).findViewById(R.id.rvPhonetic);
        assertEquals(5, symbols.getAdapter().getItemCount());
        tapRow(symbols, 2);
        PhoneticDetailActivity detail = next(list, PhoneticDetailActivity.class);
        assertEquals("[ɔː]", text(detail, R.id.tvTitle));
    }

    @Test
    public void detailShowsItsSymbolPlaysAndWalksAllSymbols() throws Exception {
        PhoneticListActivity list = open(PhoneticListActivity.class);
        PhoneticDetailActivity.start(list, "iː");
        PhoneticDetailActivity detail = next(list, PhoneticDetailActivity.class);
        assertEquals("[iː]", text(detail, R.id.tvTitle));
        assertTrue(text(detail, R.id.tvDesc).length() > 5);
        // The cast requires the picture to be a BitmapDrawable, so a drawable of any other type
        // fails with a ClassCastException rather than an assertion.
        assertNotNull(((BitmapDrawable) ((ImageView) detail.findViewById(R.id.ivPhonetic)).getDrawable()).getBitmap());
        RecyclerView samples = detail.findViewById(R.id.rvWord);
        TextView see = row(samples, 0).findViewById(R.id.tvWord);
        Spanned word = (Spanned) see.getText();
        // The first sample word must carry exactly one colour span, in the orange colour resource,
        // covering the letters ee.
        ForegroundColorSpan[] spans = word.getSpans(0, word.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals("ee", word.subSequence(word.getSpanStart(spans[0]), word.getSpanEnd(spans[0])).toString());
        assertEquals(ContextCompat.getColor(detail, R.color.ed_phonetic_orange), spans[0].getForegroundColor());

        ImageView play = detail.findViewById(R.id.ivPlay);
        tap(play);
        awaitPlaying(play);
        idle(1500);
        assertTrue(still(play));
        PhoneticWordAdapter words = (PhoneticWordAdapter) samples.getAdapter();
        // Tapping the voice of sample row 1 makes that row's word the adapter's playingWord, and
        // the field is cleared once the sound ends.
        tap(row(samples, 1).findViewById(R.id.ivVoice));
        assertEquals(words.getItem(1), words.playingWord);
        idle(1500);
        assertNull(words.playingWord);

        // Walking starts at the first symbol, where previous is disabled. Each of the 47 taps of
        // next must change the title and enable previous, reaching [w] as the 48th and last
        // symbol, where next is disabled.
        assertFalse(detail.findViewById(R.id.tvPrev).isEnabled());
        String last = "[iː]";
        for (int i = 1; i < 48; i++) {
            tap(detail.findViewById(R.id.tvNext));
            assertFalse(text(detail, R.id.tvTitle).equals(last));
            last = text(detail, R.id.tvTitle);
            assertTrue(detail.findViewById(R.id.tvPrev).isEnabled());
        }
        assertEquals("[w]", last);
        assertFalse(detail.findViewById(R.id.tvNext).isEnabled());
        // The selector takes the bare symbol without brackets and agrees that nothing follows w;
        // one step back from [w] lands on [j].
        assertFalse(PhoneticSelector.getInstance().hasNext("w"));
        tap(detail.findViewById(R.id.tvPrev));
        assertEquals("[j]", text(detail, R.id.tvTitle));
    }

    @Test
    public void comparisonListsOpenAPairThatPlaysEachSound() throws Exception {
        PhoneticCompareActivity compare = open(PhoneticCompareActivity.class);
        assertEquals(8, ((RecyclerView) compare.findViewById(R.id.rvVowel)).getAdapter().getItemCount());
        RecyclerView consonants = compare.findViewById(R.id.rvConsonant);
        assertEquals(12, consonants.getAdapter().getItemCount());
        tapRow(consonants, 0);
        PhoneticCompareDetailActivity pair = next(compare, PhoneticCompareDetailActivity.class);
        assertEquals("[p]", text(pair, R.id.tvPhonetic1));
        assertEquals("[b]", text(pair, R.id.tvPhonetic2));
        assertTrue(text(pair, R.id.tvCompare).length() > 5);
        ImageView first = pair.findViewById(R.id.ivVoice1);
        ImageView second = pair.findViewById(R.id.ivVoice2);
        tap(pair.findViewById(R.id.llPlay2));
        awaitPlaying(second);
        tap(pair.findViewById(R.id.llPlay1));
        // Checked before waiting on the first icon, so the second icon must already be still as
        // soon as the tap on the first is handled, not only when its own sound would have ended.
        assertTrue(still(second));
        awaitPlaying(first);
        idle(1500);
        assertTrue(still(first));
    }
}
