/*
 * Converts server timestamp strings into the Chinese form "yyyy年MM月dd日 HH:mm" in the device's time
 * zone.
 */
package com.talvitra.future_star.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 服务器的 ISO 时间转中文日期
 */
public class Dateconvert {

    /**
     * "2021-03-04T08:05:06"（可带毫秒和时区，如 ".000+0000"、"Z"、"+08:00"；也接受空格分隔）
     * 转成本地时间 "2021年03月04日 08:05"
     */
    public static String convertISODateToChineseFormat(String isoDate) throws ParseException {
        // The first space becomes 'T', so "2021-03-04 08:05:06" is read like the ISO form; text
        // that still fails to parse throws ParseException.
        String s = isoDate.trim().replaceFirst(" ", "T");
        // 去掉毫秒，时区写成 +0800 的形式
        s = s.replaceFirst("\\.\\d+", "").replaceFirst("Z$", "+0000").replaceFirst("([+-]\\d{2}):(\\d{2})$", "$1$2");
        Date date;
        // A zone suffix, once normalised, is honoured; without one the time is read as local.
        // "...08:05:06Z" becomes "+0000" and shows as 16:05 on a UTC+8 device.
        if (s.matches(".*T\\d{2}:\\d{2}:\\d{2}[+-]\\d{4}$")) {
            date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(s);
        } else {
            date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(s);
        }
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(date);
    }
}
