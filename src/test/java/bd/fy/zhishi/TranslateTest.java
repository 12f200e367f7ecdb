/*
 * Tests the translation result screen and the picture-to-text path under Robolectric with native
 * graphics, so drawn bitmaps hold real pixels. The first test drives one TranslateResActivity
 * through an auto-detected translation, the language popups, swapping, copying, reading aloud and
 * the error toasts. Each step builds on the languages and text left by the step before. The second
 * test starts a local OCR HTTP server on the port of the app's OCR base URL and renders a picture
 * of words. It hands the picture to the home screen's image pick, confirms the crop, and expects
 * the recognized text to reach the translation screen through TranslateResActivity.sText.
 */
package bd.fy.zhishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zyyoona7.popup.EasyPopup;

import flc.ast.HomeActivity;
import flc.ast.activity.CropPicActivity;
import flc.ast.activity.TranslateResActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URI;

import ocrserver.OcrServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranslateTest extends AppTestCase {

    private static TranslateResActivity open(String text) {
        // Stored before the launch so the new screen finds the text already in place.
        TranslateResActivity.sText = text;
        return open(TranslateResActivity.class);
    }

    /**
     * Picks the language at the position of the popup that the language text opens.
     */
    private static void pick(TranslateResActivity page, int languageText, int position) throws Exception {
        tap(page.findViewById(languageText));
        // The popup sits in a private field, so reflection reads it. EasyPopup's mPopupWindow then
        // gives the Android PopupWindow whose showing state and content view the checks need.
        Field field = TranslateResActivity.class.getDeclaredField("mCirclePop");
        field.setAccessible(true);
        PopupWindow popup = ((EasyPopup) field.get(page)).mPopupWindow;
        assertTrue(popup.isShowing());
        RecyclerView languages = popup.getContentView().findViewById(R.id.rvList);
        // Both language popups list 13 languages, and a pick must close the popup.
        assertEquals(13, languages.getAdapter().getItemCount());
        tapRow(languages, position);
        assertFalse(popup.isShowing());
    }

    @Test
    public void translationFindsTheSourcePicksLanguagesSwapsCopiesAndReads() throws Exception {
        TranslateResActivity page = open("你好世界");
        // Given Chinese input, the source stays on the auto-detect label while the result is
        // already in English.
        assertEquals("自动检测", text(page, R.id.tvFrom));
        assertEquals("hello world", text(page, R.id.tvRes));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Swapping is refused while the source is auto-detected.
        tap(page.findViewById(R.id.ivExchange));
        assertEquals(page.getString(R.string.translate_fail_tips), toast());

        EditText input = page.findViewById(R.id.etInput);
        input.setText("good morning");
        // Position 0 is Chinese, and choosing a target retranslates the typed text at once.
        pick(page, R.id.tvTo, 0);
        assertEquals("中文", text(page, R.id.tvTo));
        assertEquals("好早上", text(page, R.id.tvRes));

        // Reading aloud is refused while the result is Chinese.
        tap(page.findViewById(R.id.ivRead));
        assertEquals(page.getString(R.string.not_support_chinese_playback), toast());

        // Position 1 of the source popup is English. The swap then exchanges both the two labels
        // and the input with the result.
        pick(page, R.id.tvFrom, 1);
        tap(page.findViewById(R.id.ivExchange));
        assertEquals("中文", text(page, R.id.tvFrom));
        assertEquals("英语", text(page, R.id.tvTo));
        assertEquals("好早上", input.getText().toString());
        assertEquals("good morning", text(page, R.id.tvRes));

        tap(page.findViewById(R.id.ivCopy));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("good morning", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A successful reading also closes its loading dialog.
        tap(page.findViewById(R.id.ivRead));
        idle(100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A reading that fails closes its loading dialog too.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> null);
        tap(page.findViewById(R.id.ivRead));
        idle(100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Picking a target retranslates immediately, and an unsupported pair surfaces as a toast.
        // With empty input the same pick shows the enter-text tip instead.
        pick(page, R.id.tvTo, 2);
        assertEquals("Translation from zh to jp is not supported.", toast());
        input.setText("");
        pick(page, R.id.tvTo, 1);
        assertEquals(page.getString(R.string.et_translate_tips), toast());
    }

    @Test
    public void croppedPictureOpensTheTranslationOfItsWords() throws Exception {
        // The fake server must listen on the port the app sends OCR requests to, so the port is
        // taken from the same string resource.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.ocr_base_url)).getPort();
        HttpServer server = OcrServer.start(port);
        try {
            // A white 900 by 300 picture with the two words in black, 96-pixel, anti-aliased type.
            // It is saved as a PNG in the cache directory for the picker result to point at.
            Bitmap picture = Bitmap.createBitmap(900, 300, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(picture);
            canvas.drawColor(Color.WHITE);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize(96);
            canvas.drawText("HELLO WORLD", 60, 190, paint);
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "words.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            HomeActivity home = home();
            tap(home.findViewById(R.id.tvPicTranslate));
            // The home screen asks for any image with ACTION_GET_CONTENT, and the test answers
            // with the PNG's file URI.
            Intent pick = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            assertEquals("image/*", pick.getType());
            shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            CropPicActivity crop = next(home, CropPicActivity.class);
            // The picture reaches the crop view asynchronously, so this waits up to 300 rounds of
            // 20 ms, idling the main looper each round.
            for (int i = 0; i < 300 && !shown(crop); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(shown(crop));
            tap(crop.findViewById(R.id.ivConfirm));
            Intent started = null;
            // Recognition goes over HTTP, so up to 1500 rounds of 20 ms, about 30 seconds, are
            // allowed for the crop screen to start its next activity.
            for (int i = 0; i < 1500 && started == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                started = shadowOf(crop).getNextStartedActivity();
            }
            assertEquals(TranslateResActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("HELLO WORLD", TranslateResActivity.sText);
        } finally {
            // Stopped in finally so the port is released even when a check fails.
            server.stop(0);
        }
    }

    private static boolean shown(CropPicActivity crop) {
        return ((android.widget.ImageView) crop.findViewById(R.id.cropView)).getDrawable() != null;
    }
}
