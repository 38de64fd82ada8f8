/*
 * Flat data bean for one assessment entry with eight fields and matching getters and setters; it
 * has no logic, unset primitives read as 0 or 0.0 and unset strings read as null.
 */
package com.talvitra.future_star.coorlib.entity;

/**
 * 测评列表的一项（data.list 的元素）。price、id 和 publicity 以基本类型放进 Intent，
 * 接收方用 getDouble/getInt 读取。
 */
public class ProfilerEntity {
    private int id;
    private String name;
    /**
     * A double, so a value such as 0.1 is not exact; format it for display rather than printing it
     * raw.
     */
    private double price;
    private String contactPhone;
    private String place;
    private String contacts;
    private String picUrl;
    /**
     * Defaults to 0 when never set, the same value an explicit 0 gives, so the two cannot be told
     * apart.
     */
    private int publicity;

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getPublicity() {
        return publicity;
    }

    public void setPublicity(int publicity) {
        this.publicity = publicity;
    }
}
