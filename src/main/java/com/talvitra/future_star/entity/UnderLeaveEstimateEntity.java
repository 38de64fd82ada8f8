/*
 * Describes one lesson row shown in the leave-request and rating lists. It holds a lesson id and a
 * registerId, the lesson, club and coach names, a time string and a photo URL. It also holds a
 * status and a comment status, plus an accomplish value that the page fills in itself.
 */
package com.talvitra.future_star.entity;

/**
 * 课时请假/评价列表项
 */
public class UnderLeaveEstimateEntity {
    private int id;
    /**
     * RegisterId is a separate int from id. Both default to 0 when unset, so a 0 in either cannot
     * be told apart from a missing value.
     */
    private int registerId;
    private String name;
    private String clubName;
    private String coachName;
    private String time;
    private String phoneUrl;
    private int status;
    /**
     * Status and commentStatus are separate int codes that default to 0. This class defines no
     * named values for either.
     */
    private int commentStatus;
    private Integer accomplish; // 列表类型, 由页面设置

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRegisterId() {
        return registerId;
    }

    public void setRegisterId(int registerId) {
        this.registerId = registerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPhoneUrl() {
        return phoneUrl;
    }

    public void setPhoneUrl(String phoneUrl) {
        this.phoneUrl = phoneUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    /**
     * Returns a boxed Integer that stays null until a page sets it. Comparing it with == against
     * another Integer compares references, and unboxing it needs a null check first.
     */
    public Integer getAccomplish() {
        return accomplish;
    }

    public void setAccomplish(Integer accomplish) {
        this.accomplish = accomplish;
    }
}
