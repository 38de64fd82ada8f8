package com.talvitra.future_star.service;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MeasureRecycle extends RecyclerView {
    public MeasureRecycle(Context context) {
        super(context);
    }

    public MeasureRecycle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasureRecycle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sizes the list so it shows at full height inside a scrolling parent, instead of scrolling by
     * itself.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Height is the first child's height times the item count plus one, so the list shows fully inside a scroll view
        if (getChildCount() > 0) {
            // Every item is assumed to be as tall as the first one. For example, a 100-pixel first
            // item and 5 items give 600 pixels. The adapter must be set once children exist.
            setMeasuredDimension(widthSpec, MeasureSpec.makeMeasureSpec(getChildAt(0).getMeasuredHeight() * (getAdapter().getItemCount()+1), MeasureSpec.EXACTLY));
        } else {
            // With no children yet, normal measuring runs, and the fixed height is applied on a
            // later pass.
            super.onMeasure(widthSpec, heightSpec);
        }
    }
}
