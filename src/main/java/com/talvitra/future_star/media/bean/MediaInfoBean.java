/*
 * Serializable holder for a single MediaListBean, read and written only through its getter and
 * setter.
 */
package com.talvitra.future_star.media.bean;

import java.io.Serializable;

public class MediaInfoBean implements Serializable {
    private MediaListBean mediaListBean;

    public MediaListBean getMediaListBean() {
        return mediaListBean;
    }

    public void setMediaListBean(MediaListBean mediaListBean) {
        this.mediaListBean = mediaListBean;
    }
}
