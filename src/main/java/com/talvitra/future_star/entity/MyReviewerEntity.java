/*
 * Assessor record with start date and place as text and an int number, each behind a getter and
 * setter.
 */
package com.talvitra.future_star.entity;

/**
 * 评测员的评测记录
 */
public class MyReviewerEntity {
    private String startDate;
    private String place;
    /**
     * Primitive, so an unset number reads 0.
     */
    private int number;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
