/*
 * Holds a single name string with a plain getter and setter.
 */
package com.talvitra.future_star.entity;

/**
 * 搜索历史
 */
public class HistoryEntity {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
