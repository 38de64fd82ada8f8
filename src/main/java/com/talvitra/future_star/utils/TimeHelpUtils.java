/*
 * Turns a millisecond timestamp into a relative label for comment times, and falls back to a plain
 * date once the age reaches 30 days.
 */
package com.talvitra.future_star.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeHelpUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 评论时间：1 分钟内 "刚刚"，1 小时内 "N分钟前"，1 天内 "N小时前"，30 天内 "N天前"，更早 "yyyy-MM-dd"
     */
    public static String format(long time) {
        // A future timestamp makes diff negative, so it lands in the first branch and also shows
        // 刚刚.
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            // Integer division truncates, so 150000 ms shows as 2分钟前.
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }
}
