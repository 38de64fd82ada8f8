/*
 * Member assessment record holding name, creation date and place as strings, each read and written
 * through a plain getter and setter with no checks. Any field that is not set stays null.
 */
package com.talvitra.future_star.entity;

/**
 * 会员评测记录
 */
public class MyVipZolEntitiy {
    private String name;
    private String createDate;
    private String place;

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

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }
}
