/*
 * Plain holder for a statistician's certification: an int id, an int type and a photo string, with
 * getters and setters only.
 */
package com.talvitra.future_star.mine.role.bean;

/**
 * 技术统计员认证资料。新建时 id 为 -1，表示没有已有记录，提交时新建；大于 -1 时按 id 修改。
 */
public class TechnicalBean {
    /**
     * Starts at -1 until setId stores a record id.
     */
    private int id = -1;
    private int type;
    private String photoUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
