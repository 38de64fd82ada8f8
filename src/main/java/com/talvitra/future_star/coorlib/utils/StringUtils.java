/*
 * Collects text helpers: the app version name, URL encoding, img src extraction from HTML, and
 * @mention highlighting in a fixed color. Two ClickableSpan subclasses draw text in a color
 * without underline; CustomClickSpan forwards clicks to a listener, and AtPeopleClickableSpan
 * ignores clicks.
 */
package com.talvitra.future_star.coorlib.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.entity.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    private static final String atRule = "@[^,，：:。@\b#\n\\s]+";
    /**
     * Captures an img tag's src value quoted with single or double quotes, ignoring letter case.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*['\"]([^'\"]+)['\"]", Pattern.CASE_INSENSITIVE);

    /**
     * 当前应用的版本名，如 "1.2.3"
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A missing package falls back to an empty string.
            return "";
        }
    }

    /**
     * 文件的 file:// 地址；7.0 以上由调用方换成 FileProvider 地址
     */
    public static Uri getUriFromFile(File file) {
        return Uri.fromFile(file);
    }

    /**
     * 对地址里的空格、中文等字符编码，保留地址本身的分隔符
     */
    public static String formatImageUrl(String url) {
        // Characters in the allowed list stay as they are, so separators such as :, /, ? and #
        // survive, while a space becomes %20. Keeping '%' means sequences that are already encoded
        // are not encoded twice.
        return Uri.encode(url, ":/?&=%#@+,;~");
    }

    /**
     * 取出 html 中所有 img 标签的 src，按出现顺序
     */
    public static String[] returnImageUrlsFromHtml(String html) {
        List<String> urls = new ArrayList<>();
        Matcher matcher = IMG_SRC.matcher(html);
        while (matcher.find()) {
            urls.add(matcher.group(1));
        }
        // Returns an empty array when the HTML has no matching tags.
        return urls.toArray(new String[0]);
    }

    /**
     * @某人 高亮
     */
    public static SpannableStringBuilder getAtHeightLightString(String string) {
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        Matcher matcher = Pattern.compile(atRule).matcher(string);
        // The color is resolved from the application instance, so no caller context is needed.
        int color = ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_6eabd5);
        while (matcher.find()) {
            // Each match gets its own span over exactly the mention's characters.
            builder.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public interface ClickSpanListener {
        void click();
    }

    /**
     * 指定颜色、无下划线的可点击文字
     */
    public static class CustomClickSpan extends ClickableSpan {
        private final ClickSpanListener listener;
        private final int color;

        public CustomClickSpan(Context context, ClickSpanListener listener, int color) {
            this.listener = listener;
            this.color = color;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (listener != null) {
                listener.click();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }

    /**
     * 正文中的 @某人：高亮显示；应用里没有按名字打开的个人页，点击不跳转
     */
    public static class AtPeopleClickableSpan extends ClickableSpan {
        private final Context context;

        public AtPeopleClickableSpan(Context context, String name) {
            this.context = context;
        }

        @Override
        public void onClick(@NonNull View widget) {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ContextCompat.getColor(context, R.color.color_6eabd5));
            ds.setUnderlineText(false);
        }
    }
}
