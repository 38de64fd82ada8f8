/*
 * Plain holder for one media-library row: three fields with matching getters and setters and no
 * other logic, so its serialized form is just id, mediaTypeId and coverImage.
 */
package com.talvitra.future_star.media.bean;

import java.io.Serializable;

/**
 * 媒体库列表的一项（rows 的元素）。mediaTypeId 1 为图集，2 为视频；id 作为 mediaId 传给详情页。
 * Serializable，因为 MediaInfoBean 包着它。
 */
public class MediaListBean implements Serializable {
    private int id;
    private int mediaTypeId;
    private String coverImage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMediaTypeId() {
        return mediaTypeId;
    }

    public void setMediaTypeId(int mediaTypeId) {
        this.mediaTypeId = mediaTypeId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
}
