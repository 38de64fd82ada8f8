/*
 * Describes one home-page carousel slide: a name, an image URL, an int jump type with its jumpData
 * payload, a login-required flag and a media file type string.
 */
package com.talvitra.future_star.entity;

/**
 * 首页轮播图
 */
public class SlideShowBean {
    private String bannerName;
    private String bannerUrl;
    private int jumpType; // 2 网页, 4 培训, 6 新闻, 7 媒体, 8 商品
    /**
     * How this is read depends on jumpType. It is stored as a string whatever kind of target it
     * points to.
     */
    private String jumpData;
    private int isLogin; // 1 需要登录
    private String mediaFileType;

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpData() {
        return jumpData;
    }

    public void setJumpData(String jumpData) {
        this.jumpData = jumpData;
    }

    /**
     * Any value other than 1 means no login is required. An unset field reads 0 and so falls into
     * that case.
     */
    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public String getMediaFileType() {
        return mediaFileType;
    }

    public void setMediaFileType(String mediaFileType) {
        this.mediaFileType = mediaFileType;
    }
}
