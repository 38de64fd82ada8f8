/*
 * Holds one order entry: an int id, title, date and goods_type strings, and a double total_price.
 * It is Serializable, and every field is a primitive or a String, so the whole object serializes
 * without extra handling.
 */
package com.talvitra.future_star.entity;

import java.io.Serializable;

/**
 * 可开票订单
 */
public class InvoiceCheckEntity implements Serializable {
    private int id;
    private String title;
    private String date;
    private String goods_type;
    /**
     * A double here, whereas BillingRecordEntity keeps its totalPrice as a String.
     */
    private double total_price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }
}
