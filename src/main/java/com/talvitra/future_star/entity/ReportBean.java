/*
 * Describes one selectable report option with a name, content text and a status flag.
 */
package com.talvitra.future_star.entity;

/**
 * 举报选项 (assets/report.json, Gson)
 */
public class ReportBean {
    private String name;
    private String content;
    /**
     * Status is a primitive boolean, so it reads false until something sets it and can never be
     * null.
     */
    private boolean status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
