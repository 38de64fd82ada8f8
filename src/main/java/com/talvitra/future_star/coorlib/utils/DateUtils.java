/*
 * Date helpers working in the device's default time zone and locale, for the current year, ages
 * and display strings.
 */
package com.talvitra.future_star.coorlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * 当前年份，如 "2024"
     */
    public static String getYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * 按出生日期（毫秒）算周岁，生日未到的当年不算
     */
    public static int getAge(long birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthday);
        // Raw year difference, lowered by one below if this year's birthday is still ahead.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Month, then day, decides whether the birthday has passed; born 2000-09-15 with today
        // 2024-09-14 gives 24 − 1 = 23.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * 今天的显示 "今天 HH:mm"，昨天的 "昨天 HH:mm"，更早的 "yyyy-MM-dd HH:mm"
     */
    public static String translateDate(long time) {
        Calendar today = Calendar.getInstance();
        // Cutting the current time back to midnight gives the start of the local day, used as the
        // "today" boundary.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long todayStart = today.getTimeInMillis();
        // Yesterday is taken to start exactly 24 hours before today's midnight.
        long yesterdayStart = todayStart - 24 * 60 * 60 * 1000L;
        String hm = new SimpleDateFormat("HH:mm").format(new Date(time));
        // Any time from today's 00:00 onward, including times after now, prints as "今天 HH:mm".
        if (time >= todayStart) {
            return "今天 " + hm;
        } else if (time >= yesterdayStart) {
            return "昨天 " + hm;
        }
        // Times before yesterday's start get the full date and time.
        return dateToString(new Date(time), "yyyy-MM-dd HH:mm");
    }

    /**
     * 毫秒转 "yyyy-MM-dd HH:mm"
     */
    public static String longToString(long time) throws ParseException {
        return dateToString(new Date(time), "yyyy-MM-dd HH:mm");
    }

    public static String dateToString(Date date, String pattern) {
        // A new formatter per call means no SimpleDateFormat is shared between threads; it uses
        // the default locale.
        return new SimpleDateFormat(pattern).format(date);
    }
}
