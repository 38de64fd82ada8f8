/*
 * String helpers: trimming, and an emptiness check that treats whitespace as empty.
 */
package com.talvitra.future_star.utils.compresshelper;

public class StringUtil {

    /**
     * Throws NullPointerException on null, unlike isEmpty.
     */
    public static String trim(String str) {
        return str.trim();
    }

    /**
     * null、空串或只有空白时为 true
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
