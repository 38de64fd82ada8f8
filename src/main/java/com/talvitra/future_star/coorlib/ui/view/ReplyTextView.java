/*
 * Renders comment and reply lines as a clickable name segment followed by a body in which
 * @mentions become clickable coloured spans. In the variants that take a list, each #...# picture
 * token is also swapped for a fixed caption that carries an image icon and a span holding one
 * CheckImageEntity. The public setters build the name span with setClickableSpan, set or append
 * it, then pass the body through setHighlight via appendAtPeopleText. Every setText call goes
 * through the override that runs EmotionUtils.addEmojis on non-empty text. Touches go to the
 * movement method first.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.entity.CheckImageEntity;
import com.talvitra.future_star.coorlib.utils.EmotionUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplyTextView extends AppCompatTextView {

    private static final String TAG = "ReplyTextView";
    private final String atRule = "@[^,，：:。@\b\\s]+";
    /**
     * A non-empty run between two # signs, such as "#a.jpg#", marks one picture in the body.
     */
    private final String pictureRule = "#[^#]+#";
    /**
     * Serves both as the replaceAll replacement for each picture token and as the pattern that
     * finds those replacements afterwards; its last five characters, the # signs, are covered by
     * the icon ImageSpan.
     */
    private final String pictureWordsRule = "查看图片#####";
    private Context mContext;
    private View.OnClickListener onClickOthersWords;

    private int mStart = -1;
    private int mEnd = -1;

    private MovementMethod mMovement;
    /**
     * Rebuilt by every setHighlight call, as is str below, so they hold only the latest result and
     * the last mention name found.
     */
    private SpannableString spannableString;
    private String str = "";

    public ReplyTextView(Context context) {
        super(context);
        mContext = context;
    }

    public ReplyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Only this constructor installs MyLinkMovementMethod; the one-argument constructor sets
        // none here, so onTouchEvent may skip the movement step for such views.
        this.setMovementMethod(new MyLinkMovementMethod(mContext));
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The view claims the event if the movement method reports a hit or if a ClickableSpan
        // lies within the current selection, and only otherwise falls back to normal TextView
        // handling.
        mMovement = this.getMovementMethod();
        boolean hit = false;
        if (mMovement != null) {
            hit = mMovement.onTouchEvent(this, (Spannable) getText(), event);
        }
        CharSequence buffer = getText();
        boolean tran = buffer instanceof Spannable
                && ((Spannable) buffer).getSpans(getSelectionStart(), getSelectionEnd(), ClickableSpan.class).length > 0;
        if (!hit && !tran) {
            return super.onTouchEvent(event);
        } else {
            return true;
        }

    }

    /**
     * Builds the name span, the raw uuid text, the second name span and then the highlighted body,
     * with no separators; if name is empty, only the body is shown, as plain text without mention
     * spans.
     */
    public void setHtmlText(String uuid, String name, String name2, String mReplyBean) {
        Spannable span_name = setClickableSpan(name);
        Spannable span_name2 = setClickableSpan(name2);
        if (span_name != null) {
            this.setText(span_name);
            append(uuid);
            append(span_name2);
            appendAtPeopleText(mReplyBean);
        } else {
            this.setText(mReplyBean);
        }
    }

    /**
     * An empty name skips the span, uuid and separator, and shows the body as plain text with no
     * mention highlighting.
     */
    public void setHtmlText(String name, String uuid, String mReplyBean) {
        Spannable span_name = setClickableSpan(name);
        if (span_name != null) {
            // The uuid, when present, is appended right after the name.
            this.setText(span_name);
            if (!uuid.isEmpty()) {
                append(uuid);
            }
            // The separator is added whether or not uuid was appended, so for name "Ann" and an
            // empty uuid the text reads "Ann: " followed by the body.
            append(": ");
            appendAtPeopleText(mReplyBean);
        } else {
            this.setText(mReplyBean);
        }
    }

    public void setHtmlReplyText(String name, String mReplyBean) {
        // The name span begins at offset 2, after the first two characters of the
        // R.string.im_reply text, and runs for name.length(); for name "Ann" it covers 2..5, and
        // an empty name gets a zero-length span at offset 2.
        SpannableString span_name = new SpannableString(mContext.getString(R.string.im_reply) + name);
        MyClickSpan clickableSpan = new MyClickSpan(name);
        if (name.isEmpty()) {
            span_name.setSpan(clickableSpan, 2, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            span_name.setSpan(clickableSpan, 2, name.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        this.setText(span_name);
        append(": ");
        appendAtPeopleText(mReplyBean);

    }

    /**
     * Name and body are joined with no separator; with an empty name the plain concatenation is
     * shown, so the body gets no mention spans.
     */
    public void setHtmlText(String name, String mReplyBean) {
        Spannable span_name = setClickableSpan(name);
        if (span_name != null) {
            this.setText(span_name);
            appendAtPeopleText(mReplyBean);
        } else {
            this.setText(name + mReplyBean);
        }
    }

    /**
     * Works like the two-argument form, but the body's picture tokens are also linked to the url
     * entries; a null url falls back to mention-only highlighting inside appendAtPeopleText.
     */
    public void setHtmlText(String name, String mReplyBean, List<CheckImageEntity> url) {
        Spannable span_name = setClickableSpan(name);
        if (span_name != null) {
            this.setText(span_name);
            appendAtPeopleText(mReplyBean, url);
        } else {
            this.setText(name + mReplyBean);
        }
    }

    /**
     * Appends instead of replacing, but when name is empty it calls setText and so replaces the
     * view's current content with the plain name and body.
     */
    public void addHtmlText(String name, String mReplyBean) {
        Spannable span_name = setClickableSpan(name);
        if (span_name != null) {
            append(span_name);
            appendAtPeopleText(mReplyBean);
        } else {
            this.setText(name + mReplyBean);
        }
    }

    //Toast 显示
    private void toast(String string) {
        Toast.makeText(mContext, string, Toast.LENGTH_SHORT).show();
    }

    //设置TextView 设置点击事件
    private Spannable setClickableSpan(String name) {
        // Returns null for a null or empty name, which the callers use to choose their plain-text
        // branch.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        SpannableString commentName = new SpannableString(name);
        MyClickSpan clickableSpan = new MyClickSpan(name);
        // The span covers the whole name, so a click anywhere on it reaches a MyClickSpan carrying
        // that name.
        commentName.setSpan(clickableSpan, 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return commentName;
    }

    //设置高亮
    private SpannableString setHighlight(String replace) {
        spannableString = new SpannableString(replace);
        Pattern patten = Pattern.compile(atRule);
        Matcher matcher = patten.matcher(replace);
        // Each find resumes after the previous match, and a string of length n holds at most n
        // matches, so the loop reaches every mention; later iterations find nothing. For "@A @B"
        // the spans are 0..2 and 3..5, with names "A" and "B".
        for (int i = 0, length = replace.length(); i < length; i++) {
            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                str = replace.substring(start + 1, end);
                MyClickSpan clickableSpan = new MyClickSpan(str);
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return spannableString;
    }


    private SpannableString setHighlight(String replace, List<CheckImageEntity> url) {
        // Tokens are replaced first so every offset below refers to the rewritten string; "x #p#
        // @Bo" becomes "x ", the caption, then " @Bo".
        replace = replace.replaceAll(pictureRule, pictureWordsRule);
        int urIndex = 0;
        spannableString = new SpannableString(replace);
        Pattern patten = Pattern.compile(atRule);
        Matcher matcher = patten.matcher(replace);
        Pattern pictureName = Pattern.compile(pictureWordsRule);
        Matcher pictureNameMatcher = pictureName.matcher(replace);
        // Mentions and captions are found by two independent matchers, each advanced once per
        // iteration, so both are fully scanned within length iterations.
        for (int i = 0, length = replace.length(); i < length; i++) {
            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                str = replace.substring(start + 1, end);
                MyClickSpan clickableSpan = new MyClickSpan(str);
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if (pictureNameMatcher.find()) {
                int start = pictureNameMatcher.start();
                int end = pictureNameMatcher.end();
                // The n-th caption is linked to url.get(n); captions beyond the list size get no
                // span or icon and stay as text.
                if (url != null && urIndex < url.size()) {
                    MyUrlClickSpan clickableSpan = new MyUrlClickSpan(url.get(urIndex));
                    spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_comment_image);
                    // The icon size is a fixed 30 by 30 pixels, independent of the text size.
                    drawable.setBounds(0, 0, 30, 30);//左、上、右、下边界
                    ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                    // The icon is drawn in place of the caption's last five characters, its #
                    // signs, so only the word part shows beside it.
                    spannableString.setSpan(imageSpan, end - 5, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//图片占多少空间
                    urIndex++;
                }

            }
        }
        return spannableString;
    }

    public void appendAtPeopleText(String string) {
        append(setHighlight(string.toString()));
    }

    public void appendAtPeopleText(String string, List<CheckImageEntity> url) {
        // A null list skips picture-token replacement entirely, so #...# text stays literal.
        if (url == null)
            append(setHighlight(string.toString()));
        else
            append(setHighlight(string.toString(), url));
    }

    /**
     * Replaces the whole text with the highlighted string instead of appending to it.
     */
    public void setAtPeopleText(String string) {
        setText(setHighlight(string.toString()));
    }


    public void setAtPeopleText(String string, List<CheckImageEntity> url) {
        if (url == null)
            setAtPeopleText(string);
        else
            setText(setHighlight(string.toString(), url));
    }

    @Override
    public boolean hasFocusable() {
        // Always reports no focusable content, whatever spans the text holds.
        return false;
    }

    public void setOnClickOthersWords(View.OnClickListener listener) {
        this.onClickOthersWords = listener;

    }

    public class MyUrlClickSpan extends ClickableSpan {

        /**
         * The picture entity matched to this caption by its position in the list.
         */
        CheckImageEntity entity;

        public MyUrlClickSpan(CheckImageEntity entity) {
            this.entity = entity;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(Color.RED);
        }

        @Override
        public void onClick(View widget) {
        }
    }

    public class MyClickSpan extends ClickableSpan {

        /**
         * For mention spans this is the text after the @; for name spans it is the whole name.
         */
        String name;

        public MyClickSpan(String name) {
            this.name = name;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            // Names and mentions share one colour resource and lose the default underline.
            ds.setColor(getResources().getColor(R.color.red_e70216));
        }

        @Override
        public void onClick(View widget) {
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (!TextUtils.isEmpty(text)) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            EmotionUtils.addEmojis(getContext(), ssb, (int) getTextSize(), 1, (int) getTextSize(), 0, -1, false);
            text = ssb;
        }
        super.setText(text, type);
    }

    public void addName(String name) {

    }
}
