package config;

import com.blankj.utilcode.util.PathUtils;

/**
 * Where the dictionary database lives: db/ in the app's data folder.
 */
public class AppContextHolder {
    private static final String DIC_DB_FILE = "calritia.db";

    /**
     * @return the dictionary's file
     */
    public static String getDbPath() {
        return PathUtils.getInternalAppDataPath() + "/db/" + DIC_DB_FILE;
    }

    /**
     * @return the name Room opens the dictionary under, which is its full path
     */
    public static String getDicDbName() {
        // Given an absolute name, Room opens that file rather than one in its databases folder.
        // Both methods therefore name the same file.
        return getDbPath();
    }
}
