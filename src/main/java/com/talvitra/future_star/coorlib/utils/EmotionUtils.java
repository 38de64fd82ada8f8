/*
 * Walks a Spannable by code point and gives every character in two fixed code point ranges an
 * absolute size in pixels; all other text is left as it is.
 */
package com.talvitra.future_star.coorlib.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * 表情：应用没有自带表情图，表情用系统字体显示，这里只把它们统一成 emojiSize 大小
 */
public class EmotionUtils {

    /**
     * Whole-text form: starts at index 0 with length -1.
     */
    public static void addEmojis(Context context, Spannable text, int emojiSize, int emojiAlignment, int textSize, boolean useSystemDefault) {
        addEmojis(context, text, emojiSize, emojiAlignment, textSize, 0, -1, useSystemDefault);
    }

    /**
     * @param index  开始位置
     * @param length 处理的长度，-1 表示到末尾
     * @param useSystemDefault true 时保持系统默认大小，不做处理
     */
    public static void addEmojis(Context context, Spannable text, int emojiSize, int emojiAlignment, int textSize,
                                 int index, int length, boolean useSystemDefault) {
        // When true the text is returned untouched.
        if (useSystemDefault) {
            return;
        }
        // The min keeps end inside the text; index 5 with length 10 on a 12-character text gives
        // end 12.
        int end = length < 0 ? text.length() : Math.min(text.length(), index + length);
        int i = index;
        while (i < end) {
            // Steps by code point so a surrogate pair gets one span; count is 2 for characters
            // above U+FFFF.
            int codePoint = Character.codePointAt(text, i);
            int count = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                // The single-int AbsoluteSizeSpan constructor takes pixels, so emojiSize must
                // already be in px.
                text.setSpan(new AbsoluteSizeSpan(emojiSize), i, i + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i += count;
        }
    }

    private static boolean isEmoji(int codePoint) {
        // Two inclusive ranges; the first lies above U+FFFF, so it is only reached through
        // surrogate pairs.
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF) || (codePoint >= 0x2600 && codePoint <= 0x27BF);
    }
}
