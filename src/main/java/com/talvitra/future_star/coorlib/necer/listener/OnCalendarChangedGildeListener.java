package com.talvitra.future_star.coorlib.necer.listener;

import com.talvitra.future_star.coorlib.necer.entity.NDate;

/**
 * Used by EmuiCalendarGlide, which reports both taps and swipes here.
 */
public interface OnCalendarChangedGildeListener {
    /**
     * 日期变化。点选某一天时 isClick 为 true；滑到另一页（月或周）时为 false，
     * 这时 date 是新一页的第一天，只用来表明显示的是哪个月。
     */
    void onCalendarDateChanged(NDate date, boolean isClick);

    /**
     * 切换了月/周视图，isMonthState 为 true 表示月视图
     */
    void onCalendarStateChanged(boolean isMonthState);
}
