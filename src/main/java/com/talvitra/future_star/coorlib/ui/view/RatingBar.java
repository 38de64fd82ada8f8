/*
 * A horizontal row of five 32dp star images built in code. Tapping a star stores its 1-based
 * position in stars, repaints the stars up to it as filled and the rest as empty, and then fires
 * the bar's own click listener.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 五颗星的评分条。点第 n 颗星即评 n 星，随后触发本控件的点击监听，
 * 监听里用 getStars() 取当前星数（未评时为 0）。
 */
public class RatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;
    /**
     * 0 until the first tap and 1 to 5 after it; there is no setter, so a value only ever comes
     * from a tap.
     */
    private int stars;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 32dp in pixels, used as both width and height of each star.
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(android.R.drawable.star_big_off);
            // Copied into a final local so each listener keeps its own value; the third star sets
            // 3.
            final int value = i + 1;
            star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stars = value;
                    // getChildAt(j) relies on the stars being the only children, added in order;
                    // with stars = 3, children 0 to 2 are filled.
                    for (int j = 0; j < STAR_COUNT; j++) {
                        ((ImageView) getChildAt(j)).setImageResource(j < stars ? android.R.drawable.star_big_on : android.R.drawable.star_big_off);
                    }
                    // Runs after stars is updated, so the bar's click listener reads the new value
                    // through getStars().
                    performClick();
                }
            });
            addView(star, new LayoutParams(size, size));
        }
    }

    public int getStars() {
        return stars;
    }
}
