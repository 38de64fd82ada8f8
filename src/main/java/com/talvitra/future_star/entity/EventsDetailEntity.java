/*
 * Holds two strings, mStage and mStageName. Their getter and setter names keep the leading m as a
 * capital M, and both values are null until set.
 */
package com.talvitra.future_star.entity;

public class EventsDetailEntity {
    private String mStage;
    private String mStageName;

    public String getMStage() {
        return mStage;
    }

    public void setMStage(String mStage) {
        this.mStage = mStage;
    }

    public String getMStageName() {
        return mStageName;
    }

    public void setMStageName(String mStageName) {
        this.mStageName = mStageName;
    }
}
