/*
 * Order list row with int goodsType and orderStatus plus title and payPrice as text. It implements
 * MultiItemEntity by returning goodsType from getItemType.
 */
package com.talvitra.future_star.entity;

import com.talvitra.future_star.coorlib.baseAdapter.entity.MultiItemEntity;

/**
 * 我的订单列表项, 按 goodsType 选布局
 */
public class OrderEntity implements MultiItemEntity {
    private int goodsType;
    private int orderStatus;
    private String title;
    private String payPrice;

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    @Override
    public int getItemType() {
        // Returned unchanged, so orders with the same goodsType share an item type whatever their
        // status; an unset goodsType reports 0.
        return goodsType;
    }
}
