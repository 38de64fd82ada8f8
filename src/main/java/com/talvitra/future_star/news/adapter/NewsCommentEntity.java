/*
 * Plain data holder for one top-level comment and the replies under it, with a private field and a
 * getter/setter pair for each value. No method checks or converts anything, so every rule about
 * the fields (what operation means, the time unit, the image paths) is kept only by the code that
 * fills and reads them. The reply list is stored and returned as the same reference, so changes
 * made through the getter's result show up in the entity.
 */
package com.talvitra.future_star.news.adapter;

import java.util.List;

/**
 * 一条一级评论及其回复。operation 0 表示已点赞；inspectTimeLong 为毫秒时间戳；
 * 图片与头像是资源路径。
 */
public class NewsCommentEntity {
    private String id;
    /**
     * Defaults to 0 when never set, and per the class comment 0 means liked, so an entity built
     * without calling setOperation reads as liked.
     */
    private int operation;
    private int likes;
    private String content;
    private String accountName;
    private String image;
    private String commentImage;
    /**
     * A primitive long, so a missing value reads as 0 rather than null.
     */
    private long inspectTimeLong;
    /**
     * Null until setRepayEntityList is called, so a comment with no replies may hand back null
     * instead of an empty list; check before iterating.
     */
    private List<RepayEntityListBean> repayEntityList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCommentImage() {
        return commentImage;
    }

    public void setCommentImage(String commentImage) {
        this.commentImage = commentImage;
    }

    public long getInspectTimeLong() {
        return inspectTimeLong;
    }

    public void setInspectTimeLong(long inspectTimeLong) {
        this.inspectTimeLong = inspectTimeLong;
    }

    public List<RepayEntityListBean> getRepayEntityList() {
        return repayEntityList;
    }

    public void setRepayEntityList(List<RepayEntityListBean> repayEntityList) {
        this.repayEntityList = repayEntityList;
    }

    /**
     * One reply under the comment, shown by VerticalCommentLayout.
     */
    public static class RepayEntityListBean {
        private String id;
        private String accountName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
        /**
         * An ordinary reply field like id and accountName; being declared after the id accessors
         * changes nothing.
         */
        private String content;

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
