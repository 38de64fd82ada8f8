/*
 * Data holder for one discount choice, with a getter and setter per field and no logic.
 */
package com.talvitra.future_star.sell.bean;

/**
 * 课程可选的一种优惠（saleCourse/discountList 的 data 元素）。
 */
public class DiscountBean {
    /**
     * Primitive int, so an absent id reads as 0.
     */
    private int id;
    private String name;
    /**
     * The discount value is kept as text and must be parsed before any calculation.
     */
    private String discount;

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

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
