/*
 * Wraps one LocalDate in a public, reassignable field.
 */
package com.talvitra.future_star.coorlib.necer.entity;

import org.joda.time.LocalDate;

/**
 * 日历上的一天。
 */
public class NDate {

    public LocalDate localDate;

    public NDate(LocalDate localDate) {
        this.localDate = localDate;
    }
}
