package com.talvitra.future_star.entity;

/**
 * EventBus 事件: 微信登录/分享/支付回调 (WXEntryActivity / WXPayEntryActivity) 发出.
 * type: 1 登录授权, 2 分享, 3 支付, 4 关闭课程详情的提示框; errCode 为 BaseResp.errCode; code 为登录授权码.
 */
public class WeiXin {
    private int type;
    private int errCode;
    private String code;

    /**
     * The no-arg constructor leaves type 0, which matches none of the four listed types, and
     * leaves code null.
     */
    public WeiXin() {
    }

    /**
     * Arguments go in the order type, errCode, code; code carries a value only for the login type.
     */
    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
