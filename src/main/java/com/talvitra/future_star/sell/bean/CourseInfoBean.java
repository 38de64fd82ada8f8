/*
 * Data holder for the detail data of a course on sale, with a getter and setter per field and no
 * logic. Prices and status are kept as text, so the code that reads them decides how to parse them
 * and how to treat null.
 */
package com.talvitra.future_star.sell.bean;

/**
 * 销售课程详情（data 对象）。status 含 "2" 时直接购买，不选优惠。
 */
public class CourseInfoBean {
    private String name;
    private String picUrl;
    /**
     * Prices are strings; convert them before any arithmetic.
     */
    private String price;
    private String falsePrice;
    private String instruction;
    /**
     * Camel case here, unlike CourseBean's club_name, so the two classes expect different JSON
     * keys for the club.
     */
    private String clubName;
    private String type;
    /**
     * Text of the course content, kept exactly as received.
     */
    private String content;
    /**
     * Text rather than a number, and null when absent, so check for null before testing what it
     * contains.
     */
    private String status;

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

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
