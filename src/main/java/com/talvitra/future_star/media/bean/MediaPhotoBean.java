package com.talvitra.future_star.media.bean;

/**
 * 媒体图集。TeaFileListDTO 是其中的一个文件，手球教学详情（type 2）的图片也用它。
 */
public class MediaPhotoBean {

    /**
     * One file of the album; url is a resource path under the file host.
     */
    public static class TeaFileListDTO {
        /**
         * Stored as received; this bean adds no host.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
