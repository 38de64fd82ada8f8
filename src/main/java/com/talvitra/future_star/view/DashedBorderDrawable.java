/*
 * Drawable that strokes a dashed rectangle outline. The Paint holds the colour, stroke width and
 * dash pattern, all fixed at construction. draw traces the outline from the canvas origin using
 * the bounds' width and height. setAlpha and setColorFilter forward to that same Paint.
 */
package com.talvitra.future_star.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DashedBorderDrawable extends Drawable {
    private Paint paint;
    private float dashWidth, dashGap;
    private Path path;

    public DashedBorderDrawable(int color, float strokeWidth, float dashWidth, float dashGap) {
        this.paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // Intervals are {on, off} with phase 0, so dashes start at the origin corner. For example,
        // 10 and 5 draw 10 px, skip 5 px, and repeat.
        paint.setPathEffect(new DashPathEffect(new float[] {dashWidth, dashGap}, 0));
        this.dashWidth = dashWidth;
        this.dashGap = dashGap;
        path = new Path();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Only width and height are used, so the rectangle starts at 0,0 and ignores the bounds'
        // left and top offset. The stroke is centred on the path, so half of it falls outside the
        // top and left edges.
        float left = bounds.width();
        float top = bounds.height();

        // The single Path is reused on every draw; reset clears the previous outline first.
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(left, 0);
        path.lineTo(left, top);
        path.lineTo(0, top);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, whatever the colour or alpha set.
        return PixelFormat.TRANSLUCENT;
    }
}
