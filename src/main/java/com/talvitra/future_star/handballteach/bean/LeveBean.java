/*
 * Plain holder for one level, with a display label and a long value. Each field has a getter and
 * setter, and value stays 0 when the JSON omits it.
 */
package com.talvitra.future_star.handballteach.bean;

/**
 * 手球教学的一个等级（data 数组的元素，由 Gson 填充）：label 显示，value 作为查询参数。
 */
public class LeveBean {
    private String label;
    private long value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
