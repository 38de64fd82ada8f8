/*
 * Draws 27 index labels stacked evenly over the view's height and maps a vertical touch position
 * to one of them. onTouchEvent stores the touched index in choose and redraws so that label turns
 * red. It notifies the listener only when the index changes, and lifting or cancelling resets
 * choose to -1 so every label is drawn gray again.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 城市列表右侧的字母索引条："#" 和 A-Z 竖排，手指按下或滑过某个字母时回调该字母。
 */
public class QuickLocationBar extends View {

    /**
     * The array order sets both the drawing order and the mapping from touch position to letter.
     */
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangedListener mOnTouchLetterChangedListener;
    /**
     * -1 means no letter is highlighted; any other value is an index into LETTERS.
     */
    private int choose = -1;

    public QuickLocationBar(Context context) {
        this(context, null);
    }

    public QuickLocationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 times scaledDensity gives 12sp in pixels, so the labels follow the user's font size.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content: 24dp 宽，每个字母 16dp 高
        float density = getResources().getDisplayMetrics().density;
        // resolveSize uses the wished size for wrap_content, capped by an AT_MOST limit; at
        // density 2 the wish is 48 by 864 px (16 × 2 × 27).
        setMeasuredDimension(resolveSize((int) (24 * density), widthMeasureSpec),
                resolveSize((int) (16 * density * LETTERS.length), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each label gets an equal slot; an 810 px tall view gives 30 px per letter.
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#E70216") : Color.parseColor("#666666"));
            // Baseline that centres the text in slot i; ascent is negative, so with a 30 px slot,
            // ascent -11 and descent 3 the baseline is 30 × i + 19.
            float y = itemHeight * i + (itemHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fraction of the height times 27, truncated: y = 100 in an 810 px view gives 3.33, so
        // index 3, letter "C". Touches far outside the view fall out of range and are filtered
        // below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Skipping the same index avoids repeat callbacks while the finger moves inside
                // one letter, and returning true keeps the gesture's later events coming here.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    invalidate();
                    if (mOnTouchLetterChangedListener != null) {
                        mOnTouchLetterChangedListener.touchLetterChanged(LETTERS[index]);
                    }
                }
                return true;
            // Clears the highlight without calling the listener.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only one listener is held; setting another one replaces it.
     */
    public void setOnTouchLitterChangedListener(OnTouchLetterChangedListener listener) {
        this.mOnTouchLetterChangedListener = listener;
    }

    public interface OnTouchLetterChangedListener {
        void touchLetterChanged(String s);
    }
}
