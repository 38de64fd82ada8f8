/*
 * Plain holder for one teaching entry with getters and setters for each field. Which media field
 * is meaningful depends on type. Fields missing from the JSON stay null, or 0 for the primitives
 * id and type.
 */
package com.talvitra.future_star.handballteach.bean;

import com.talvitra.future_star.media.bean.MediaPhotoBean;

import java.util.List;

/**
 * 一条教学内容（列表项或 data 详情，由 Gson 填充）。type 2 为图片（teaFileList），
 * 3 为视频（videoUrl）；mainBody 是 HTML 正文。
 */
public class TeachItemBean {
    /**
     * A primitive long, so an absent id reads as 0 and cannot be told apart from a real 0.
     */
    private long id;
    private String title;
    /**
     * Kept as the raw string from the response; nothing here parses or formats it.
     */
    private String issueTime;
    private String coverUrl;
    /**
     * Any value other than 2 or 3 means neither videoUrl nor teaFileList is set by that rule.
     */
    private int type;
    private String videoUrl;
    /**
     * Null when the response has no teaFileList, so readers must check before iterating.
     */
    private List<MediaPhotoBean.TeaFileListDTO> teaFileList;
    private String mainBody;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<MediaPhotoBean.TeaFileListDTO> getTeaFileList() {
        return teaFileList;
    }

    public void setTeaFileList(List<MediaPhotoBean.TeaFileListDTO> teaFileList) {
        this.teaFileList = teaFileList;
    }

    public String getMainBody() {
        return mainBody;
    }

    public void setMainBody(String mainBody) {
        this.mainBody = mainBody;
    }
}
