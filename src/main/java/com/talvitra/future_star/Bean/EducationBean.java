/*
 * Holds one education record's id, title, type id, sort value and shelf status as plain mutable
 * properties; each getter returns exactly what its setter last stored, with no validation,
 * defaulting or copying.
 */
package com.talvitra.future_star.Bean;

public class EducationBean {
    private Long id;
    private String eduTitle;
    private Long eduTypeId;
    private Long eduSort;

    /**
     * A boxed Long, so it stays null until set, and callers that unbox it must check for null
     * first.
     */
    private Long shelfStatus;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEduTitle() {
        return eduTitle;
    }

    public void setEduTitle(String eduTitle) {
        this.eduTitle = eduTitle;
    }

    public Long getEduTypeId() {
        return eduTypeId;
    }

    public void setEduTypeId(Long eduTypeId) {
        this.eduTypeId = eduTypeId;
    }

    public Long getShelfStatus() {
        return shelfStatus;
    }

    public void setShelfStatus(Long shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public Long getEduSort() {
        return eduSort;
    }

    public void setEduSort(Long eduSort) {
        this.eduSort = eduSort;
    }
}
