/*
 * Holds the return details shown on the refund request page: the return address and phone, a tips
 * text, and a message. Each is a plain string with a getter and setter.
 */
package com.talvitra.future_star.mine.shopping.entity;

/**
 * 申请退款页的退货信息（data 对象）。tips 是 URL 编码的 HTML。
 */
public class ShoppingRefundEntity {
    private String returnAddress;
    private String returnPhone;
    private String tips;
    private String message;

    public String getReturnAddress() {
        return returnAddress;
    }

    public void setReturnAddress(String returnAddress) {
        this.returnAddress = returnAddress;
    }

    public String getReturnPhone() {
        return returnPhone;
    }

    public void setReturnPhone(String returnPhone) {
        this.returnPhone = returnPhone;
    }

    /**
     * Returned exactly as stored, still encoded; it must be URL-decoded before rendering, for
     * example %20 becomes a space.
     */
    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
