/*
 * String helpers for resource URLs, playback times, HTML detection and millisecond timestamps.
 */
package com.talvitra.future_star.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * 服务器返回的相对路径挂在这个资源地址下
     */
    private static final String RES_HOST = "http://res.sports-app.example/res/";
    private static final Pattern HTML_TAG = Pattern.compile("<\\s*/?\\s*[a-zA-Z][a-zA-Z0-9]*[^>]*>");

    /**
     * 已是 http/https 地址的原样返回，相对路径补上资源地址
     */
    public static String isHttpOrHttpsphoto(String url) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        // A relative path such as "img/a.png" is appended directly to RES_HOST, so it should not
        // start with "/".
        return RES_HOST + url;
    }

    /**
     * 毫秒转播放时间 "mm:ss"，超过一小时为 "HH:mm:ss"
     */
    public static String generateTime(long time) {
        // 3725000 ms is 3725 s, shown as "01:02:05"; 65000 ms is shown as "01:05".
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * 文字里含有 html 标签
     */
    public static boolean isHtmlContent(String content) {
        // find detects a tag anywhere: "a<br/>b" is true, while "3 < 5" is false because a letter
        // must follow "<".
        return HTML_TAG.matcher(content).find();
    }

    /**
     * 毫秒数（字符串）转 "yyyy-MM-dd HH:mm"
     */
    public static String getStringMilionSeconds(String milliseconds) {
        // Formats in the default time zone; a non-numeric string throws NumberFormatException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(milliseconds)));
    }
}
