/*
 * Same shape as the course sign-up row but with place instead of clubName: id, name, creation
 * date, picture URL, place and an int status, each behind a plain getter and setter.
 */
package com.talvitra.future_star.entity;

/**
 * 我的报名 (培训/评测)
 */
public class MyApplyEntity {
    private int id;
    private String name;
    private String createDate;
    private String picUrl;
    private String place;
    /**
     * Primitive int, so an unset status reads as 0 rather than null.
     */
    private int status;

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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
