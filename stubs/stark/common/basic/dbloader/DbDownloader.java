package stark.common.basic.dbloader;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.InputStream;

/**
 * Stand-in for the dictionary server's download (the server can't be had): delivers the
 * dictionary that ships with the stand-ins, stubs/dictionary/calritia.db, a real dictionary of
 * English words with British and American phonetics and meanings.
 */
public class DbDownloader implements IDbDownloader {
    @Override
    public void downloadDbTo(String dbPath, IDownloadCallback callback) {
        InputStream in = DbDownloader.class.getResourceAsStream("/dictionary/calritia.db");
        callback.onResult(in != null && FileIOUtils.writeFileFromIS(dbPath, in));
    }
}
