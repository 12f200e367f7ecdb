package stark.common.basic.utils;

import com.blankj.utilcode.util.EncryptUtils;

/**
 * Stand-in for the stark app framework (not served).
 */
public class MD5Utils {
    /**
     * @return the 32 hex digits of the string's MD5
     */
    public static String strToMd5By32(String str) {
        return EncryptUtils.encryptMD5ToString(str);
    }
}
