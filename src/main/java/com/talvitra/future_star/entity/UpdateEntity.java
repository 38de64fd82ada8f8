/*
 * Carries a single app version code held as a string, so any numeric comparison needs parsing
 * first.
 */
package com.talvitra.future_star.entity;

public class UpdateEntity {
    private String appVersionCode;

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }
}
