/*
 * Training or assessment list row that combines plan details (id, planId, name, date, picture,
 * place), results (score, levelName, passed), homework and completion status, certificate data,
 * and accomplish. It only stores values through getters and setters; nothing is derived or checked
 * here.
 */
package com.talvitra.future_star.entity;

/**
 * 我的培训/评测报名记录
 */
public class MyTrainingEntity {
    private int id;
    /**
     * planId is stored apart from id, so the two need not match.
     */
    private int planId;
    private String name;
    private String date;
    private String picUrl;
    private String place;
    /**
     * score is text, so numeric comparison or sorting needs parsing.
     */
    private String score;
    private String levelName;
    /**
     * Because the field is boxed, the null case must be tested before comparing with an int;
     * unboxing null throws NullPointerException.
     */
    private Integer workStatus; // 作业状态: null 未上传, 1 已上传, 2 通过, 3 未通过
    /**
     * completeStatus, passed and paperCertificateApproveStatus are primitives, so unset values
     * read 0 and cannot be told apart from a real 0.
     */
    private int completeStatus;
    private int passed;
    private int paperCertificateApproveStatus;
    /**
     * Null until set, so check it before use.
     */
    private String digitalCertificateUrl;
    /**
     * Unlike the Integer accomplish in MyCoursesEntity, this one is an int, so it reads 0 until
     * set and can never be null.
     */
    private int accomplish; // 列表类型, 由页面设置

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public Integer getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(Integer workStatus) {
        this.workStatus = workStatus;
    }

    public int getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(int completeStatus) {
        this.completeStatus = completeStatus;
    }

    public int getPassed() {
        return passed;
    }

    public void setPassed(int passed) {
        this.passed = passed;
    }

    public int getPaperCertificateApproveStatus() {
        return paperCertificateApproveStatus;
    }

    public void setPaperCertificateApproveStatus(int paperCertificateApproveStatus) {
        this.paperCertificateApproveStatus = paperCertificateApproveStatus;
    }

    public String getDigitalCertificateUrl() {
        return digitalCertificateUrl;
    }

    public void setDigitalCertificateUrl(String digitalCertificateUrl) {
        this.digitalCertificateUrl = digitalCertificateUrl;
    }

    public int getAccomplish() {
        return accomplish;
    }

    public void setAccomplish(int accomplish) {
        this.accomplish = accomplish;
    }
}
