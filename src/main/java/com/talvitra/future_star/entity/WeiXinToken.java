/*
 * Holds the token exchange result: access token and openid on success, errcode and errmsg on
 * failure.
 */
package com.talvitra.future_star.entity;

/**
 * 微信 OAuth 换取 access_token 的返回 (Gson 按字段名填充)
 */
public class WeiXinToken {
    /**
     * The field names keep their underscores because they are matched to the JSON keys by name.
     * Renaming them would leave them unfilled.
     */
    private String access_token;
    private String openid;
    /**
     * Errcode is a primitive int, so a response without an error code reads 0.
     */
    private int errcode;
    private String errmsg;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
