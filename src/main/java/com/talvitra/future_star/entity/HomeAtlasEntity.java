/*
 * The outer class has no fields of its own; only the nested ImgListBean holds data, one url string
 * per instance.
 */
package com.talvitra.future_star.entity;

/**
 * 图集详情
 */
public class HomeAtlasEntity {

    public static class ImgListBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
