package stark.common.basic.dbloader;

/**
 * Stand-in for the stark app framework (not served): fetches a database file.
 */
public interface IDbDownloader {
    void downloadDbTo(String dbPath, IDownloadCallback callback);

    interface IDownloadCallback {
        void onResult(boolean success);
    }
}
