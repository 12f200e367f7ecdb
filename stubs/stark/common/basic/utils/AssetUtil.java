package stark.common.basic.utils;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the stark app framework (not served): reads the app's assets.
 */
public class AssetUtil {
    public static String readFile2Str(String path) {
        return ResourceUtils.readAssets2String(path);
    }

    /**
     * @return the decoded image, or null when the asset is missing
     */
    public static Bitmap getBitmap(String path) {
        try (InputStream in = Utils.getApp().getAssets().open(path)) {
            return ImageUtils.getBitmap(in);
        } catch (IOException e) {
            return null;
        }
    }
}
