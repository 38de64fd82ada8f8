/*
 * Carries one invoicing row as received values: the creation time, goods type and total price stay
 * strings and only invoiceState is numeric, so no parsing or arithmetic happens here.
 */
package com.talvitra.future_star.entity;

/**
 * 开票记录
 */
public class BillingRecordEntity {
    private String createTime;
    /**
     * Integer code whose meanings are not defined in this class; it reads 0 when never set.
     */
    private int invoiceState;
    private String goodsType;
    private String totalPrice;
    private String lsbh; // 流水编号

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getInvoiceState() {
        return invoiceState;
    }

    public void setInvoiceState(int invoiceState) {
        this.invoiceState = invoiceState;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getLsbh() {
        return lsbh;
    }

    public void setLsbh(String lsbh) {
        this.lsbh = lsbh;
    }
}
