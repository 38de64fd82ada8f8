/*
 * Turns a byte count into a short label in the largest unit from Byte to GB whose value is at
 * least 1.
 */
package com.talvitra.future_star.coorlib.utils;

import java.math.BigDecimal;

public class DataCleanManager {

    /**
     * 字节数转成 "12.5KB"、"3.2MB" 这样的文字，保留两位小数
     */
    public static String getFormatSize(double size) {
        // Each step divides by 1024 and stops at the first unit below 1; 1536 bytes give "1.50KB",
        // and 1048576 gives "1.00MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Plain bytes are truncated, not rounded, so 1023.9 gives "1023Byte".
            return (long) size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
