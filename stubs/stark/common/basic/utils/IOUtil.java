package stark.common.basic.utils;

import com.blankj.utilcode.util.CloseUtils;

import java.io.Closeable;

/**
 * Stand-in for the stark app framework (not served).
 */
public class IOUtil {
    public static void close(Closeable closeable) {
        CloseUtils.closeIO(closeable);
    }
}
