/*
 * Callback pair used by EmuiCalendar: one call per tapped day and one per month/week switch.
 */
package com.talvitra.future_star.coorlib.necer.listener;

import com.talvitra.future_star.coorlib.necer.entity.NDate;

public interface OnCalendarChangedListener {
    /**
     * 点选了某一天
     */
    void onCalendarDateChanged(NDate date);

    /**
     * 切换了月/周视图，isMonthState 为 true 表示月视图
     */
    void onCalendarStateChanged(boolean isMonthState);
}
