/*
 * Supplies the background drawable for one calendar cell, given its date, position and state.
 */
package com.talvitra.future_star.coorlib.necer.listener;

import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

public interface CalendarBackground {
    Drawable getBackgroundDrawable(LocalDate localDate, int position, int state);
}
