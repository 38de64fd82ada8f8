/*
 * Subclass of BaseCalendar that reports through two optional listeners: taps and page swipes both
 * go to onCalendarDateChanged, told apart by the boolean, while swipes also reach the separate
 * slide listener first. View switches are forwarded unchanged.
 */
package com.talvitra.future_star.coorlib.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.talvitra.future_star.coorlib.necer.entity.NDate;
import com.talvitra.future_star.coorlib.necer.listener.OnCalendarChangedGildeListener;

import org.joda.time.LocalDate;

/**
 * 教练课程日历：点选某一天回调 (日期, true)；滑到另一页时先通知 onSlideListener
 * （用来更新标题的年月），再回调 (新一页第一天, false)。
 */
public class EmuiCalendarGlide extends BaseCalendar {

    private OnCalendarChangedGildeListener onCalendarChangedListener;
    /**
     * Optional second listener; it receives only the first day of each new page.
     */
    private onSlideListener slideListener;

    public interface onSlideListener {
        void emuiCalendar(LocalDate localDate);
    }

    public EmuiCalendarGlide(Context context) {
        this(context, null);
    }

    public EmuiCalendarGlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCalendarChangedListener(OnCalendarChangedGildeListener listener) {
        this.onCalendarChangedListener = listener;
    }

    public void setSlideListener(onSlideListener slideListener) {
        this.slideListener = slideListener;
    }

    @Override
    protected void onDateSelected(LocalDate date) {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarDateChanged(new NDate(date), true);
        }
    }

    @Override
    protected void onPageChanged(LocalDate firstDay) {
        // The slide listener runs before the date callback, so anything updated there is already
        // current when the date callback runs.
        if (slideListener != null) {
            slideListener.emuiCalendar(firstDay);
        }
        if (onCalendarChangedListener != null) {
            // firstDay is the 1st in month view and a Sunday in week view.
            onCalendarChangedListener.onCalendarDateChanged(new NDate(firstDay), false);
        }
    }

    @Override
    protected void onStateChanged(boolean isMonthState) {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarStateChanged(isMonthState);
        }
    }
}
