/*
 * Describes one course row in a list: id, name, type, picture URL, club name, instruction, price
 * and falsePrice strings, and a class-hour count. It shares most fields with TachingEntitiy but
 * lacks the detail-only content, share URL, telephone and service time.
 */
package com.talvitra.future_star.entity;

/**
 * 课程列表项
 */
public class TeachEntity {
    private int id;
    private String name;
    private String type;
    private String picUrl;
    private String clubName;
    private String instruction;
    /**
     * Stored as text like falsePrice, so any arithmetic on the two needs parsing first.
     */
    private String price;
    private String falsePrice;
    /**
     * ClassHour is a boxed Integer, so it is null when unset and must be checked before unboxing
     * into an int.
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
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

    public Integer getClassHour() {
        return classHour;
    }

    public void setClassHour(Integer classHour) {
        this.classHour = classHour;
    }
}
