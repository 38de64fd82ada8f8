/*
 * The outer class declares no fields of its own and only groups the nested ListBean, which holds
 * one news item's title, creation time and cover image as strings.
 */
package com.talvitra.future_star.entity;

/**
 * 新闻列表
 */
public class NewsListEntity {

    /**
     * Static nested, so it is created directly as NewsListEntity.ListBean without an outer
     * instance.
     */
    public static class ListBean {
        private String informationTitle;
        private String createTime;
        private String coverImage;

        public String getInformationTitle() {
            return informationTitle;
        }

        public void setInformationTitle(String informationTitle) {
            this.informationTitle = informationTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }
    }
}
