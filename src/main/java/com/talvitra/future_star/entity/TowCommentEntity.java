/*
 * Models a second-level comment. The outer class only groups two nested types: an empty
 * CommentBean, and a DataBean holding one reply. The reply carries its content, the author's name
 * and avatar, a comment image, a like count, an operation code and a timestamp held as a long.
 */
package com.talvitra.future_star.entity;

/**
 * 二级评论
 */
public class TowCommentEntity {

    public static class CommentBean {
    }

    public static class DataBean {
        private String content;
        private String accountName;
        private String accountImage;
        private String commentImage;
        /**
         * Likes and operation are primitive ints, so both read 0 when unset. For operation, 0 is
         * the same code the field comment gives for the liked state.
         */
        private int likes;
        private int operation; // 0 已点赞
        /**
         * A primitive long that reads 0 when unset. Turning it into a displayed date is left to
         * the caller.
         */
        private long inspectTimeLong;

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

        public String getAccountImage() {
            return accountImage;
        }

        public void setAccountImage(String accountImage) {
            this.accountImage = accountImage;
        }

        public String getCommentImage() {
            return commentImage;
        }

        public void setCommentImage(String commentImage) {
            this.commentImage = commentImage;
        }

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public int getOperation() {
            return operation;
        }

        public void setOperation(int operation) {
            this.operation = operation;
        }

        public long getInspectTimeLong() {
            return inspectTimeLong;
        }

        public void setInspectTimeLong(long inspectTimeLong) {
            this.inspectTimeLong = inspectTimeLong;
        }
    }
}
