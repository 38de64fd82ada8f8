/*
 * Turns the plain text of a TextView into styled text: @mentions become clickable mention spans,
 * and each "#图片#" placeholder is replaced, in order, by an image loaded with Glide from a list of
 * PostImageEntity. setTextImage sets the text once with the mention spans straight away. Each
 * finished image load then adds spans to the same shared builder and sets the text again, so
 * images appear as they arrive. Other helpers turn JSON or plain strings into URL lists and build
 * a coloured "图片X<count>" label that carries an ImageClickableSpan.
 */
package com.talvitra.future_star.coorlib.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.entity.BaseApplication;
import com.talvitra.future_star.coorlib.entity.PostImageEntity;
import com.talvitra.future_star.coorlib.utils.statusBar.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextSetImageUtils {
    private static final String atRule = "@[^,，：:。@\b#\n\\s]+";
    private static final String pictureRule = "#图片#";

    /**
     * Works on the text already in textView; urls may be null or empty, and then only mention
     * spans are added.
     */
    public static void setTextImage(final Context context, TextView textView, final List<PostImageEntity> urls) {
        String mArticleTitle = textView.getText().toString();
        final SpannableStringBuilder stringBuilder = new SpannableStringBuilder(mArticleTitle);
        Pattern atpattern = Pattern.compile(atRule);//构建被查找字符的正则表达式
        Matcher atmatcherArticleTitle = atpattern.matcher(mArticleTitle);//建立要被查找的字符串
        Pattern picturepattern = Pattern.compile(pictureRule);
        Matcher picturematcherArticleTitle = picturepattern.matcher(mArticleTitle);
        int index = 0;
        // Each pass advances each matcher by at most one match. Every match spans at least two
        // characters, so text-length passes reach all of them, and any extra passes simply find
        // nothing.
        for (int i = 0; i < mArticleTitle.length(); i++) {
            if (atmatcherArticleTitle.find()) {
                int start = atmatcherArticleTitle.start();
                int end = atmatcherArticleTitle.end();
                // Drops the leading "@", so "@amy" passes "amy" to the span.
                String string = mArticleTitle.substring(start + 1, end);
                StringUtils.AtPeopleClickableSpan atPeopleClickableSpan = new StringUtils.AtPeopleClickableSpan(context, string);
                stringBuilder.setSpan(atPeopleClickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (picturematcherArticleTitle.find()) {
                // A picture placeholder with no image left stays plain text; mention spans are
                // still added.
                if (urls == null || urls.size() == 0) continue;
                // Placeholders beyond the list size keep their text: with two entries, the third
                // "#图片#" is left as it is.
                if (index >= urls.size()) continue;
                final int start = picturematcherArticleTitle.start();
                final int end = picturematcherArticleTitle.end();
                // The asynchronous callback needs a fixed position while index keeps advancing.
                final int currentPosition = index;

                String picUrl = urls.get(currentPosition).getPic();
                Glide.with(context)
                        .load(StringUtils.formatImageUrl(picUrl))
                        .centerCrop()
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // Runs later in Glide's callback, after the method has already set
                                // the text. It edits the same builder and sets the text again, so
                                // the image replaces the placeholder.
                                ImageClickableSpan imageClickableSpan = new ImageClickableSpan(currentPosition, urls);
                                stringBuilder.setSpan(imageClickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                // The size comes from the entity's numeric strings, not from the
                                // loaded drawable, so "750.0" becomes 750.
                                int imgSizeW = (int) Double.parseDouble(urls.get(currentPosition).getWidth());
                                int imgSizeH = (int) Double.parseDouble(urls.get(currentPosition).getHeight());
                                // scale down proportionally to fit the screen width minus margins
                                if (imgSizeW > ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 40f)) {
                                    int maxWidth = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 40f);
                                    // Keeps the aspect ratio. If the screen is 1080px and 40dp
                                    // converts to 120px, a 2000×1000 image gets maxWidth 960 and
                                    // height 1000/2000×960 = 480.
                                    imgSizeH = (int) ((imgSizeH * 1.0 / (imgSizeW * 1.0)) * (maxWidth * 1.0));
                                    imgSizeW = maxWidth;
                                }
                                // The ImageSpan takes its size from these bounds, with 5dp added
                                // to the scaled height.
                                resource.setBounds(0, 0, imgSizeW, imgSizeH + DensityUtils.dp2px(context, 5f));
                                ImageSpan imageSpan = new ImageSpan(resource);
                                stringBuilder.setSpan(imageSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                textView.setText(stringBuilder);
                            }
                        });
                // Counts only placeholders that started a load, so the k-th such placeholder uses
                // the k-th entry.
                index++;
            }
        }
        // Shows the mention spans at once; the image spans arrive later through the callback
        // above.
        textView.setText(stringBuilder);
    }

    public static void setTextImageString(final Context context, TextView textView, String string) {
        // Expects a JSON array of PostImageEntity objects, which fastjson turns into the list that
        // setTextImage reads.
        setTextImage(context, textView, JSON.parseArray(string, PostImageEntity.class));
    }

    public static void setAtPeopleHeightLight(final Context context, TextView textView, String string) {
        textView.setText(getAtPeopleHeightLight(context, string));
    }

    /**
     * Uses the same mention scan as setTextImage, without image placeholders. Spans here are
     * INCLUSIVE_INCLUSIVE, so text inserted at either edge joins the mention.
     */
    private static SpannableStringBuilder getAtPeopleHeightLight(final Context context, String string) {
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        Pattern atPattern = Pattern.compile(atRule);//构建被查找字符的正则表达式
        Matcher atMatcher = atPattern.matcher(string);//建立要被查找的字符串
        int length = string.length();
        for (int i = 0; i < length; i++) {
            if (atMatcher.find()) {
                int start = atMatcher.start();
                int end = atMatcher.end();
                String peopleName = string.substring(start + 1, end);
                StringUtils.AtPeopleClickableSpan atPeopleClickableSpan = new StringUtils.AtPeopleClickableSpan(context, peopleName);
                builder.setSpan(atPeopleClickableSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Keeps the list order, with one pic URL per entity; urls must not be null.
     */
    public static ArrayList<String> listPostImageEntityToString(List<PostImageEntity> urls) {
        ArrayList<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            imageUrls.add(urls.get(i).getPic());
        }
        return imageUrls;
    }

    /**
     * @param urls
     * @return ArrayList<String>
     * @describe 返回图片信息
     */
    public static ArrayList<String> getImageUrls(String urls) {
        // A "[" marks a JSON array of entities; anything else is taken as one bare URL and wrapped
        // in a one-element list.
        if (urls.contains("[")) {
            List<PostImageEntity> imageUrls = JSON.parseArray(urls, PostImageEntity.class);
            return listPostImageEntityToString(imageUrls);
        } else {
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(urls);
            return imageUrls;
        }
    }

    public static SpannableStringBuilder getImageTxt(final List<PostImageEntity> urls) {
        // Three entries give the label "图片X3"; the whole label is clickable, with start position
        // 0.
        String string = "图片X" + urls.size();
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        TextSetImageUtils.ImageClickableSpan imageClickableSpan = new TextSetImageUtils.ImageClickableSpan(0, urls);
        builder.setSpan(imageClickableSpan, 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The colour is set explicitly because ImageClickableSpan's draw-state override does not
        // apply a link colour.
        builder.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.color_6eabd5)), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Builds the same label as getImageTxt, but the span keeps plain URL strings.
     */
    public static SpannableStringBuilder getImageTxtString(final List<String> urls) {
        String string = "图片X" + urls.size();
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        TextSetImageUtils.ImageClickableSpan imageClickableSpan = new TextSetImageUtils.ImageClickableSpan(urls);
        builder.setSpan(imageClickableSpan, 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.color_6eabd5)), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Built either with the entity list plus a position or with a plain URL list; the fields the
     * chosen constructor does not set stay null or 0.
     */
    public static class ImageClickableSpan extends ClickableSpan {
        private int currentPosition;
        private List<PostImageEntity> urls;

        private List<String> stringUrls;

        public ImageClickableSpan(int currentPosition, List<PostImageEntity> urls) {
            this.currentPosition = currentPosition;
            this.urls = urls;
        }

        public ImageClickableSpan(List<String> stringUrls) {
            this.stringUrls = stringUrls;
        }

        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // There is no super call, so ClickableSpan's link colour and underline are never
            // applied; the underline is also switched off explicitly.
            ds.setUnderlineText(false);
        }
    }


}
