/*
 * Plain mutable holder with one int id and one String name, filled field by field from cursor
 * columns.
 */
package com.talvitra.future_star.coorlib.entity;

/**
 * 省市区三级地址中的一行（CityDao 查询结果）：id 用于查下一级，name 显示在选择器里。
 */
public class CityEntity {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
