/*
 * Draws the dashed frame as the background and paints the plus sign and the label itself. Height
 * comes from the width unless an exact height is given.
 */
package com.talvitra.future_star.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 上传图片前的占位框：虚线边框，中间一个"+"和"点击上传"。选好图片后页面把它隐藏，显示图片。
 */
public class ImagePlaceholderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Cached pixels per dp; every size below is a dp value multiplied by it.
     */
    private final float density;

    public ImagePlaceholderView(Context context) {
        this(context, null);
    }

    public ImagePlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setBackground(new DashedBorderDrawable(Color.parseColor("#C3C3C3"), 2 * density, 6 * density, 4 * density));
        paint.setColor(Color.parseColor("#999999"));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // 没有给定高度时按 16:10 的证件照比例
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width * 10 / 16;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setTextSize(36 * density);
        // drawText's y is the baseline, so the plus sits just above the center and the label's
        // baseline is 24dp below it.
        canvas.drawText("+", cx, cy, paint);
        paint.setTextSize(13 * density);
        canvas.drawText("点击上传", cx, cy + 24 * density, paint);
    }
}
