/*
 * Carries one year value as a string; an instance can be built empty and filled by setYear, or
 * filled at construction.
 */
package com.talvitra.future_star.entity;

/**
 * EventBus 事件: 订单页选择年份后发出, 携带所选年份
 */
public class FirstEvent {
    private String year;

    public FirstEvent() {
    }

    public FirstEvent(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
