/*
 * Wraps one string. getData never returns null: it returns an empty string when the stored value
 * is null, whether from the constructor or the setter.
 */
package com.talvitra.future_star.entity;

public class ScoreEvent {
    private String data;

    public ScoreEvent(String data) {
        this.data = data;
    }

    public String getData() {
        if (data == null) {
            return "";
        }
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
