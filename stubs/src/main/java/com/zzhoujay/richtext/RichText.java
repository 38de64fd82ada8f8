// Stand-in for RichText (com.zzhoujay.richtext), which Maven Central does not serve: renders the HTML
// with android.text.Html into the TextView (links clickable). Images are not fetched; an <img> shows
// as Html's placeholder, or nothing with noImage(true).
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.File;

public class RichText {

    private static File cacheDir;

    private final String source;
    /**
     * tag, showBorder, width and height are kept but never read; the library uses them to load
     * images and for clear(tag).
     */
    private Object tag;
    private boolean noImage;
    private boolean showBorder = true;
    private int width = Integer.MAX_VALUE;
    private int height = Integer.MIN_VALUE;

    private RichText(String source) {
        this.source = source;
    }

    /** Makes the cache folder (cacheDir/richText) for the images of rich texts. */
    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /** The owner (fragment or activity) whose texts clear(tag) releases. */
    public RichText bind(Object tag) {
        this.tag = tag;
        return this;
    }

    public RichText showBorder(boolean showBorder) {
        this.showBorder = showBorder;
        return this;
    }

    public RichText noImage(boolean noImage) {
        this.noImage = noImage;
        return this;
    }

    /** Image size; Integer.MAX_VALUE and Integer.MIN_VALUE mean as wide as the text and auto height. */
    public RichText size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public void into(TextView textView) {
        String html = source == null ? "" : source;
        if (noImage) {
            html = html.replaceAll("(?i)<img[^>]*>", "");
        }
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Releases the work of the texts bound to tag; no image is loaded here, so none is pending. */
    public static void clear(Object tag) {
    }
}
