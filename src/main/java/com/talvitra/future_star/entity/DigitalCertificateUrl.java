/*
 * Wraps one url string in an object with a plain getter and setter.
 */
package com.talvitra.future_star.entity;

/**
 * 电子证书地址 (digitalCertificateUrl 为 JSON 数组时的元素)
 */
public class DigitalCertificateUrl {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
