/*
 * Holds a payable item's name, a price and a second price string falsePrice, plus an int status
 * that reads 0 when unset and is not interpreted here.
 */
package com.talvitra.future_star.entity;

/**
 * 认证/会员支付信息
 */
public class CertificationPayEntity {
    private String name;
    private String price;
    /**
     * Both prices are strings, and nothing here compares one with the other.
     */
    private String falsePrice;
    private int status;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
