/*
 * Keeps only the openid. Other fields in the response have no matching field here and are not
 * stored.
 */
package com.talvitra.future_star.entity;

/**
 * 微信 sns/userinfo 的返回 (Gson 按字段名填充)
 */
public class WeiXinInfo {
    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
