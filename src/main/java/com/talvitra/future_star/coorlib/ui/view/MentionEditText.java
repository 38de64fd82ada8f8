/*
 * Edit text that treats each "@name " run as one unit. After every text change it rescans the text
 * for mentions and keeps their spans in mRangeArrayList, which the selection and delete handling
 * read. onSelectionChanged moves a caret or selection out of the inside of a mention. The wrapped
 * input connection turns backspace at a mention into two steps: the first backspace selects the
 * whole mention and the next one deletes it, with mIsSelected and mLastSelectedRange carrying that
 * state between the presses. A listener is told when a single '@' is inserted.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.talvitra.future_star.coorlib.utils.EmotionUtils;
import com.talvitra.future_star.coorlib.utils.LOG;
import com.talvitra.future_star.coorlib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MentionEditText extends AppCompatEditText {

    /**
     * True between a first backspace that selects a whole mention and the next backspace; cleared
     * on every rescan, so any text change ends the pending two-step delete.
     */
    private boolean mIsSelected;
    /**
     * Mention spans in text order, each from the '@' to just past its trailing whitespace; rebuilt
     * from scratch on each text change.
     */
    private List<Range> mRangeArrayList;
    @Nullable
    private OnMentionInputListener mOnMentionInputListener;

    public void setmOnMentionInputListener(@Nullable OnMentionInputListener mOnMentionInputListener) {
        this.mOnMentionInputListener = mOnMentionInputListener;
    }

    /**
     * The mention last selected by backspace; onSelectionChanged leaves a selection equal to it,
     * in either order, as it is.
     */
    private Range mLastSelectedRange;

    public static final String DEFAULT_MENTION_PATTERN = "@.*?\\s";
    private Pattern mPattern; 
    private HackInputConnection hackInputConnection;

    public interface OnMentionInputListener {
        void onMentionCharacterInput();
    }

    public MentionEditText(Context context) {
        super(context);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Keeps the wrapper so deleteText can push key events through the same mention handling;
        // the field stays null until the input method asks for a connection.
        return hackInputConnection = new HackInputConnection(super.onCreateInputConnection(outAttrs), true, MentionEditText.this);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Rescans mentions on every change before the text is passed to EmotionUtils.addEmojis, so
        // selection and delete handling always see ranges for the current text.
        colorMentionString();
        EmotionUtils.addEmojis(getContext(), getText(), (int) MentionEditText.this.getTextSize(), 1, (int) MentionEditText.this.getTextSize(), false);
    }

    public void addText(CharSequence content) {
        // Replaces the whole text with what StringUtils.getAtHeightLightString returns for the
        // content, then rescans.
        setText(StringUtils.getAtHeightLightString(content.toString()));
        colorMentionString();
    }

    public void deleteText(KeyEvent keyEvent) {
        // Does nothing until an input connection exists; otherwise the event gets the same
        // two-step mention delete as a key from the keyboard.
        if (hackInputConnection != null) {
            hackInputConnection.sendKeyEvent(keyEvent);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Without this return, a selection reported as (from, to) would reach the check below and
        // clear mIsSelected.
        if (mLastSelectedRange != null) {
            if (mLastSelectedRange.isEqual(selStart, selEnd)) {
                return;
            }
        }

        Range closetRange = getRangeOfClosestMentionString(selStart, selEnd);
        // A caret or selection that ends exactly at a mention's end clears the pending two-step
        // delete; for the range 3 to 8 that is a selection ending at 8.
        if (closetRange != null && closetRange.to == selEnd) {
            mIsSelected = false;
        }


        // Only an end strictly inside a mention is moved; ends that sit on a mention's edges
        // return here untouched.
        Range targetRange = getRangeOfNearbyMentionString(selStart, selEnd);
        if (targetRange == null) {
            return;
        }
        if (selStart == selEnd) {
            // A caret goes to the nearer edge, with ties going to the end: for 3 to 8, caret 5
            // gives (5-3)-(8-5) = -1 and goes to 3, while caret 6 gives 1 and goes to 8.
            setSelection(targetRange.getAnchorPosition(selStart));
        } else {
            // A selection is widened rather than collapsed: an end inside the mention moves
            // outward, so 4 to 10 over 3 to 8 becomes 3 to 10.
            if (selEnd < targetRange.to) {
                setSelection(selStart, targetRange.to);
            }
            if (selStart > targetRange.from) {
                setSelection(targetRange.from, selEnd);
            }
        }
    }

      
    private void init() {
        mRangeArrayList = new ArrayList<>(5);
        // The list and pattern must exist before colorMentionString runs; until then it returns
        // early.
        mPattern = Pattern.compile(DEFAULT_MENTION_PATTERN);
        addTextChangedListener(new MentionTextWatcher());
        colorMentionString();
    }

    private void colorMentionString() {
        mIsSelected = false;
        if (mRangeArrayList != null) {
            mRangeArrayList.clear();
        }
        Editable editable = getText();

        if (mPattern == null || mRangeArrayList == null || editable == null || TextUtils.isEmpty(editable.toString())) {
            return;
        }
        String s = editable.toString();
        Matcher matcher = mPattern.matcher(s);
        int i = 0;
        // Each successful find adds the next match, and no text holds more matches than
        // characters, so the loop collects every mention; passes after the last match find
        // nothing.
        while (i < s.length()) {
            if (matcher.find()) {
                int matchStart = matcher.start();
                int matchEnd = matcher.end();
                mRangeArrayList.add(new Range(matchStart, matchEnd));
            }
            i++;
        }
    }

      
    /**
     * Returns the first mention whose span covers the whole selection, edges included, so a caret
     * at either edge counts; null when none does.
     */
    @Nullable
    private Range getRangeOfClosestMentionString(int selStart, int selEnd) {
        if (mRangeArrayList == null) {
            return null;
        }
        for (int i = 0; i < mRangeArrayList.size(); i++) {
            Range range = mRangeArrayList.get(i);
            if (range.contains(selStart, selEnd)) {
                return range;
            }
        }
        return null;
    }

      
    /**
     * Returns the first mention with a selection end strictly inside it; for 3 to 8, a caret at 3
     * or 8 gives null.
     */
    @Nullable
    private Range getRangeOfNearbyMentionString(int start, int end) {
        if (mRangeArrayList == null) {
            return null;
        }
        for (int i = 0; i < mRangeArrayList.size(); i++) {
            Range range = mRangeArrayList.get(i);
            if (range.isWrappedBy(start, end)) {
                return range;
            }
        }
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Every key is passed to super. On the back key's up event that result is dropped and
        // false is returned; every other key, and the back key's down event, return what super
        // returns.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == android.view.KeyEvent.ACTION_UP) {
                    LOG.e("键盘向下 ");
                    super.onKeyPreIme(keyCode, event);
                    return false;
                }
                break;
            default:
                return super.onKeyPreIme(keyCode, event);
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Puts the mention check in front of backspace events that come through the connection,
     * including those sent by deleteText.
     */
    private class HackInputConnection extends InputConnectionWrapper {

        private EditText editText;

        public HackInputConnection(@NonNull InputConnection target, boolean mutable, MentionEditText editText) {
            super(target, mutable);
            this.editText = editText;
        }

          
        // delete @xxxx key down event
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only backspace key-down is intercepted; the matching key-up and every other event
            // pass straight through.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                int selectionStart = editText.getSelectionStart();
                int selectionEnd = editText.getSelectionEnd();
                Range targetRange = getRangeOfClosestMentionString(selectionStart, selectionEnd);
                // With no mention around the cursor, the backspace deletes as usual.
                if (targetRange == null) {
                    mIsSelected = false;
                    return super.sendKeyEvent(event);
                }
                // A second backspace, or one with the caret right before the '@', deletes
                // normally; in "hi @tom x" with the caret at 3, the space before '@' goes.
                if ((mIsSelected || selectionStart == targetRange.from)) {
                    mIsSelected = false;
                    return super.sendKeyEvent(event);
                } else {
                    // The first backspace at a mention's end selects all of it and is consumed: a
                    // caret at 8 in "hi @tom x" selects 3 to 8, and the next backspace deletes
                    // that. setSelection here is the input connection's own method, forwarded to
                    // the wrapped connection.
                    mIsSelected = true;
                    mLastSelectedRange = targetRange;
                    setSelection(targetRange.to, targetRange.from);
                    return true;
                }
            }
            return super.sendKeyEvent(event);
        }

          
          
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A one-character delete becomes a backspace down and up so it gets the mention
            // handling above; the up event is only sent if the down returned true.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            } else if (beforeLength < 0 && afterLength == 0) {
                // A negative length with a caret deletes forward: caret 5 and length -2 give
                // deleteEnd 7, the caret moves there, and the two characters at 5 and 6 are
                // removed.
                int selectionStart = editText.getSelectionStart();
                int selectionEnd = editText.getSelectionEnd();
                // A selection is passed on unchanged.
                if (selectionStart != selectionEnd) {
                    return super.deleteSurroundingText(beforeLength, afterLength);
                }

                int deleteEnd = selectionStart - beforeLength;
                setSelection(deleteEnd, deleteEnd);
                super.deleteSurroundingText(-beforeLength, afterLength);
            }
            // Every other call, and the negative case after its own delete, passes the original
            // arguments on.
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

    private class MentionTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            //Add @ string
            if (count == 1 && !TextUtils.isEmpty(s) && '@' == s.toString().charAt(start)) {
                if (mOnMentionInputListener != null) {
                    mOnMentionInputListener.onMentionCharacterInput();
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Span of one mention, from the '@' to the index just past its trailing whitespace.
     */
    private class Range {
        int from;
        int to;

        public Range(int from, int to) {
            this.from = from;
            this.to = to;
        }

          
        /**
         * True when either selection end lies strictly inside; for 3 to 8, ends at 4 through 7
         * count but 3 and 8 do not.
         */
        public boolean isWrappedBy(int start, int end) {
            return ((start > from) && (start < to)) ||
                    ((end > from) && (end < to));
        }

        public boolean contains(int start, int end) {
            return (from <= start) && (to >= end);
        }

        /**
         * Accepts both orders because a mention may be selected end first, as sendKeyEvent does.
         */
        public boolean isEqual(int start, int end) {
            return (from == start && to == end) || (from == end && to == start);
        }

        public int getAnchorPosition(int selectionPoint) {
            if ((selectionPoint - from) - (to - selectionPoint) >= 0) {
                return to;
            } else {
                return from;
            }
        }
    }


}
