package stark.common.basic.appserver;

/**
 * Stand-in for the stark app framework (not served): where the app server is.
 */
public class AppServerConst {
    public static String getBaseUrl() {
        return "http://localhost/";
    }
}
