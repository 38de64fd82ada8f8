/*
 * Plain data holder for one lesson in a coach's daily list, with a getter and setter for each
 * field and no other logic.
 */
package com.talvitra.future_star.coach.bean;

/**
 * 教练员某天的一节课（data.list 的元素）。time 为上课时间，hour 为课时长（小时）。
 */
public class CoachListEntity {
    /**
     * An int that stays 0 until it is set.
     */
    private int id;
    private String name;
    private String picUrl;
    private String address;
    /**
     * Both time and hour are strings, so any formatting, such as adding a unit, is left to the
     * code that displays them.
     */
    private String time;
    private String hour;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }
}
