/*
 * Holds the full detail of one course: id, name, type, picture URL, club name, content and
 * instruction text, a share URL, price and falsePrice strings, a contact telephone and a service
 * time. Compared with the list item TeachEntity, it adds content, shareUrl, telephone and
 * serviceTime and has no classHour. Every field is a plain value with a getter and setter. Nothing
 * is checked or converted.
 */
package com.talvitra.future_star.entity;

/**
 * 课程详情
 */
public class TachingEntitiy {
    /**
     * The id is a primitive int and reads 0 when never set.
     */
    private int id;
    private String name;
    private String type;
    private String picUrl;
    private String clubName;
    private String content;
    private String instruction;
    private String shareUrl;
    /**
     * Both prices are strings, so comparing or subtracting price and falsePrice requires parsing.
     * A null or non-numeric value makes a call such as Double.parseDouble throw.
     */
    private String price;
    private String falsePrice;
    /**
     * Kept as a raw string; no phone number format is checked here.
     */
    private String telephone;
    private String serviceTime;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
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

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }
}
