/*
 * Subclass of BaseCalendar that forwards tap selections and month/week switches to one
 * OnCalendarChangedListener, wrapping each LocalDate in an NDate; page swipes produce no callback.
 */
package com.talvitra.future_star.coorlib.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.talvitra.future_star.coorlib.necer.entity.NDate;
import com.talvitra.future_star.coorlib.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/**
 * 课表日历：点选某一天时回调该日期。
 */
public class EmuiCalendar extends BaseCalendar {

    /**
     * Optional; every hook checks it for null, so events before it is set are dropped.
     */
    private OnCalendarChangedListener onCalendarChangedListener;

    public EmuiCalendar(Context context) {
        this(context, null);
    }

    public EmuiCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.onCalendarChangedListener = listener;
    }

    @Override
    protected void onDateSelected(LocalDate date) {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarDateChanged(new NDate(date));
        }
    }

    /**
     * Left empty: swiping to another page does not report a date to the listener.
     */
    @Override
    protected void onPageChanged(LocalDate firstDay) {
    }

    @Override
    protected void onStateChanged(boolean isMonthState) {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarStateChanged(isMonthState);
        }
    }
}
