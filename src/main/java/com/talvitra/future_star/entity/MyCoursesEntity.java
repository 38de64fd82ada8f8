/*
 * Course list row holding id, name, date, picture URL, club name and class hours as text, plus
 * accomplish. Each field has a plain getter and setter and nothing is checked.
 */
package com.talvitra.future_star.entity;

/**
 * 我的课程
 */
public class MyCoursesEntity {
    private int id;
    private String name;
    private String date;
    private String picUrl;
    private String clubName;
    /**
     * classHour is a String here, unlike the Integer classHour in the order and record beans, so
     * numeric use needs parsing.
     */
    private String classHour;
    /**
     * Boxed Integer, so it stays null until set; unboxing a null into an int, for example in a
     * switch or an == comparison, throws NullPointerException.
     */
    private Integer accomplish; // 列表类型, 由页面设置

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getClassHour() {
        return classHour;
    }

    public void setClassHour(String classHour) {
        this.classHour = classHour;
    }

    public Integer getAccomplish() {
        return accomplish;
    }

    public void setAccomplish(Integer accomplish) {
        this.accomplish = accomplish;
    }
}
