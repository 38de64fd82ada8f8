/*
 * Formats a millisecond timestamp as a yyyy-MM-dd date in the device's default time zone.
 */
package com.talvitra.future_star.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimestampConverter {

    /**
     * 毫秒时间戳转 "yyyy-MM-dd"
     */
    public static String DateTimeFormatter(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timestamp));
    }
}
