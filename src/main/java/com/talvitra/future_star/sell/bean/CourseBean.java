/*
 * Data holder for one course in the course list, with a getter and setter per field and no logic.
 * Prices are kept as text and classHour is boxed, so callers must parse the prices and handle a
 * null class hour.
 */
package com.talvitra.future_star.sell.bean;

/**
 * 在售课程列表的一项（data.list 的元素）。id 以 int 放进 Intent 的 "courseId"。
 */
public class CourseBean {
    /**
     * A primitive int, so a missing id reads as 0.
     */
    private int id;
    private String name;
    /**
     * Prices are text; any sum or comparison must first convert them to numbers.
     */
    private String price;
    private String falsePrice;
    private String instruction;
    /**
     * The property name keeps the underscore, so a JSON mapper matching by name expects the key
     * club_name, unlike CourseInfoBean's clubName.
     */
    private String club_name;
    private String picUrl;
    private String type;
    /**
     * Boxed Integer, so it stays null when absent, and unboxing it to an int would then throw.
     */
    private Integer classHour;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFalsePrice() {
        return falsePrice;
    }

    public void setFalsePrice(String falsePrice) {
        this.falsePrice = falsePrice;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getClub_name() {
        return club_name;
    }

    public void setClub_name(String club_name) {
        this.club_name = club_name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getClassHour() {
        return classHour;
    }

    public void setClassHour(Integer classHour) {
        this.classHour = classHour;
    }
}
