/*
 * Data holder for one syllabus section's name.
 */
package com.talvitra.future_star.sell.bean;

/**
 * 课程大纲中的一节（data 数组的元素）。
 */
public class CourseSyllabusBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
