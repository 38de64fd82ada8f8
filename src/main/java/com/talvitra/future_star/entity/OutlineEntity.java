/*
 * Holds a single outline entry name with a plain getter and setter.
 */
package com.talvitra.future_star.entity;

/**
 * 课程大纲
 */
public class OutlineEntity {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
