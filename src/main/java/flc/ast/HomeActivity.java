/*
 * The picked picture reaches CropPicActivity through its static sBitmap field, not through the
 * intent, so that field must be set before the screen starts. A restored instance skips the
 * dictionary setup and the adding of the word page.
 */
package flc.ast;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import bd.fy.zhishi.R;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.calritia.lib.CalriTiaModule;

import flc.ast.activity.CropPicActivity;
import flc.ast.fragment.WordFragment;

import java.io.IOException;
import java.io.InputStream;

/**
 * The launcher: fetches the dictionary on the first start, then shows the home page. Its photo-text
 * control picks a picture with the system's picker and hands it to CropPicActivity.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Request code of the system picker; onActivityResult ignores results with any other code.
     */
    private static final int REQUEST_PICTURE = 300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The picker control is wired before the saved-state check, so it also works after the
        // activity is recreated.
        findViewById(R.id.tvPicTranslate).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE));
        // On recreation the fragment manager restores the WordFragment it already holds, so adding
        // it again here would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        CalriTiaModule.init(ret -> {
            // A failed setup only shows a toast; the container stays empty.
            if (!ret) {
                ToastUtils.showShort(R.string.dictionary_failed);
            } else if (!isFinishing()) {
                getSupportFragmentManager().beginTransaction().add(R.id.flContainer, new WordFragment()).commitNow();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // try-with-resources closes the stream; decodeStream gives null for data it cannot read as
        // an image.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            CropPicActivity.sBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return;
        }
        // A null bitmap means the picked file was not an image, so no crop screen is started.
        if (CropPicActivity.sBitmap != null) {
            startActivity(new Intent(this, CropPicActivity.class));
        }
    }
}
