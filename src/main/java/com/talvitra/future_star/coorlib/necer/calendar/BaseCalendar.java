/*
 * Draws a month grid or a one-week strip under a weekday header, driven by three fields: state,
 * selectedDate and pageDate. A GestureDetector turns taps into a new selectedDate and horizontal
 * flings into a pageDate one month or week away. firstCell and rows derive the visible grid from
 * pageDate, and onMeasure, onDraw and the tap handler all use them, so any page change needs
 * requestLayout as well as invalidate. Subclasses hear of each change through three abstract
 * hooks.
 */
package com.talvitra.future_star.coorlib.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import org.joda.time.LocalDate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 月/周两种视图的日历：顶部一行星期，下面是日期格子（周日开头）。点一天选中它，
 * 左右滑动翻到上/下一月（周视图翻一周），有圆点的日期在数字下画一个小点。
 */
public abstract class BaseCalendar extends View {

    /** 周视图 */
    protected static final int WEEK = 100;
    /** 月视图 */
    protected static final int MONTH = 101;

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_GREY = Color.parseColor("#C3C3C3");
    private static final int COLOR_RED = Color.parseColor("#E70216");

    /**
     * density converts dp to px once; the 30dp header and 44dp cell heights drive both hit testing
     * and the measured height.
     */
    private final float density;
    private final float headerHeight;
    private final float cellHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final Set<LocalDate> points = new HashSet<>();

    private int state = MONTH;
    private LocalDate selectedDate = new LocalDate();
    /** 当前页的第一天：月视图是当月1号，周视图是那一周的周日 */
    private LocalDate pageDate = selectedDate.withDayOfMonth(1);

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        headerHeight = 30 * density;
        cellHeight = 44 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true here is required, or GestureDetector reports no tap or fling for
                // the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (e.getY() < headerHeight) {
                    return false;
                }
                // With a 350px view each column is 50px, so x=120 gives column 2 (Tuesday); the
                // cap of 6 guards a tap on the far right edge.
                int row = (int) ((e.getY() - headerHeight) / cellHeight);
                int column = Math.min(6, (int) (e.getX() / (getWidth() / 7f)));
                if (row >= rows()) {
                    return false;
                }
                // The index row*7+column counts from firstCell; in month view this can select a
                // grey day of another month, and pageDate does not move.
                selectedDate = firstCell().plusDays(row * 7 + column);
                invalidate();
                onDateSelected(selectedDate);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                int step = velocityX < 0 ? 1 : -1;
                // pageDate stays a Sunday under plusWeeks and stays the 1st under plusMonths, so
                // firstCell remains valid.
                pageDate = state == MONTH ? pageDate.plusMonths(step) : pageDate.plusWeeks(step);
                // The row count, and so the height, can change between months (4 to 6 rows).
                requestLayout();
                invalidate();
                onPageChanged(pageDate);
                return true;
            }
        });
    }

    /** 点选了 date */
    protected abstract void onDateSelected(LocalDate date);

    /** 滑到了新的一页，firstDay 是这一页的第一天 */
    protected abstract void onPageChanged(LocalDate firstDay);

    /** 切换了视图 */
    protected abstract void onStateChanged(boolean isMonthState);

    /**
     * 切到周视图，显示选中日期所在的一周
     */
    public void toWeek() {
        state = WEEK;
        // getDayOfWeek runs 1 (Monday) to 7 (Sunday); % 7 makes Sunday 0, so a Wednesday (3) steps
        // back 3 days to its Sunday.
        pageDate = selectedDate.minusDays(selectedDate.getDayOfWeek() % 7);
        requestLayout();
        invalidate();
        onStateChanged(false);
    }

    /**
     * 切到月视图，显示选中日期所在的月
     */
    public void toMonth() {
        state = MONTH;
        pageDate = selectedDate.withDayOfMonth(1);
        requestLayout();
        invalidate();
        onStateChanged(true);
    }

    /**
     * 100 周视图，101 月视图
     */
    public int getState() {
        return state;
    }

    /**
     * 要画圆点的日期，格式 yyyy-M-d 或 yyyy-MM-dd
     */
    public void setPointList(List<String> dates) {
        // Replaces the old set. new LocalDate(String) parses ISO text and throws
        // IllegalArgumentException otherwise; a null list throws NullPointerException.
        points.clear();
        for (String date : dates) {
            points.add(new LocalDate(date));
        }
        invalidate();
    }

    private LocalDate firstCell() {
        // Month view starts on the Sunday on or before the 1st: a 1st falling on Thursday (4)
        // starts the grid 4 days earlier.
        return state == WEEK ? pageDate : pageDate.minusDays(pageDate.getDayOfWeek() % 7);
    }

    private int rows() {
        if (state == WEEK) {
            return 1;
        }
        // Ceiling of (leading days + days in month) / 7: a 31-day month starting on Saturday gives
        // (6+31+6)/7 = 6 rows; a 28-day month starting on Sunday gives 34/7 = 4.
        int offset = pageDate.getDayOfWeek() % 7;
        return (offset + pageDate.dayOfMonth().getMaximumValue() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = (int) (headerHeight + rows() * cellHeight);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        textPaint.setTextSize(12 * density);
        textPaint.setColor(COLOR_GREY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_NAMES[i], cellWidth * i + cellWidth / 2, headerHeight / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
        textPaint.setTextSize(15 * density);
        LocalDate today = new LocalDate();
        LocalDate date = firstCell();
        for (int row = 0; row < rows(); row++) {
            for (int column = 0; column < 7; column++) {
                float cx = cellWidth * column + cellWidth / 2;
                float cy = headerHeight + cellHeight * row + cellHeight / 2;
                // Color priority: selected (white on red), then days outside the shown month
                // (grey, month view only), then today (red), then the default.
                boolean selected = date.equals(selectedDate);
                if (selected) {
                    circlePaint.setColor(COLOR_RED);
                    canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight) * 0.4f, circlePaint);
                    textPaint.setColor(Color.WHITE);
                } else if (state == MONTH && date.getMonthOfYear() != pageDate.getMonthOfYear()) {
                    textPaint.setColor(COLOR_GREY);
                } else if (date.equals(today)) {
                    textPaint.setColor(COLOR_RED);
                } else {
                    textPaint.setColor(COLOR_TEXT);
                }
                canvas.drawText(String.valueOf(date.getDayOfMonth()), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
                if (points.contains(date)) {
                    circlePaint.setColor(selected ? Color.WHITE : COLOR_RED);
                    // The dot is white on the selected circle so it stays visible.
                    canvas.drawCircle(cx, cy + 11 * density, 2 * density, circlePaint);
                }
                date = date.plusDays(1);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
