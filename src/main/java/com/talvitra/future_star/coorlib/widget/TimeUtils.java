/*
 * Formats a millisecond timestamp relative to now, for comment display.
 */
package com.talvitra.future_star.coorlib.widget;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 评论时间的友好显示。
 */
public class TimeUtils {

    /**
     * 毫秒时间戳距现在的友好说法：刚刚、N分钟前、今天 HH:mm、昨天 HH:mm，更早为 yyyy-MM-dd。
     */
    public static String getRecentTimeSpanByNow(long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        // Only non-negative spans get the "just now" or minutes form, so a future time falls
        // through to the calendar checks. Example: 150000 ms ago gives 150000 / 60000 = 2 minutes.
        if (span >= 0 && span < 60 * 1000L) {
            return "刚刚";
        }
        if (span >= 0 && span < 60 * 60 * 1000L) {
            return span / (60 * 1000L) + "分钟前";
        }
        // Midnight today, in the default time zone, bounds the today and yesterday windows;
        // anything earlier is shown as a date.
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long startOfToday = today.getTimeInMillis();
        String hm = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
        if (millis >= startOfToday && millis < startOfToday + 24 * 60 * 60 * 1000L) {
            return "今天 " + hm;
        }
        if (millis >= startOfToday - 24 * 60 * 60 * 1000L && millis < startOfToday) {
            return "昨天 " + hm;
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
