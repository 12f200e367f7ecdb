/*
 * Makes sure a local database is present and matches the module's VERSION before the app uses it.
 * If a file exists at the db path and the version saved in shared preferences equals VERSION, the
 * callback gets true at once. Otherwise files passed by DbFileFilter are deleted, the database is
 * downloaded to the db path, and VERSION is saved only when the download succeeds.
 */
package com.valtaza.calritia.lib;

import android.util.Log;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import com.valtaza.calritia.lib.model.db.DbFileFilter;

import java.io.File;

import config.AppContextHolder;
import prefs.SpHolder;

import stark.common.basic.dbloader.DbDownloader;
import stark.common.basic.dbloader.IDbDownloader;

@Keep
public class CalriTiaModule {

    /**
     * Raising this makes the saved value stop matching, so the next init deletes the old files and
     * downloads again.
     */
    private static final int VERSION = 1;

    private static final String TAG = "CalriTiaModule";

    public interface InitCallback {
        void onResult(boolean ret);
    }

    public static void init(InitCallback callback) {
        // A missing key gives -1, which never equals VERSION, so a first run always downloads.
        int version = SpHolder.sInstance.sp.getInt("key_module_version", -1);
        if (FileUtils.isFileExists(AppContextHolder.getDbPath())) {
            if (version == VERSION) // 无更新退出
            {
                if (callback != null) {
                    callback.onResult(true);
                }
                return;
            }
            // 删除旧db文件
            try {
                // Cleanup scans the "/db/" folder under internal app data, which is not built from
                // getDbPath(); DbFileFilter decides which entries are removed.
                File file = new File(PathUtils.getInternalAppDataPath() + "/db/"); // 获取其file对象
                File[] fs = file.listFiles(new DbFileFilter()); // 遍历path下的文件和目录，放在File数组中
                // listFiles returns null when the folder is missing or cannot be read.
                if (fs != null) {
                    for (File f : fs) { // 遍历File[]数组
                        FileUtils.delete(f);
                        Log.i("b", "del filePath = " + f.getAbsolutePath());
                    }
                }
            } catch (Exception e) {
                // A failed cleanup is only printed; the download below still runs.
                e.printStackTrace();
            }
        }
        // Also reached when no file existed, in which case cleanup is skipped.
        String dir = AppContextHolder.getDbPath();
        DbDownloader downloader = new DbDownloader();
        downloader.downloadDbTo(dir, new IDbDownloader.IDownloadCallback() {
            @Override
            public void onResult(boolean success) {
                // A failed download leaves the old version value, so the next init tries again.
                if (success) {
                    SpHolder.sInstance.sp.edit().putInt("key_module_version", VERSION).apply();
                }
                if (callback != null) {
                    callback.onResult(success);
                }
            }
        });
    }
}
