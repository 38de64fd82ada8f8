/*
 * Holds a city's name, code and pinyin as three independent strings, with no validation or derived
 * values.
 */
package com.talvitra.future_star.entity;

/**
 * 城市 (选择城市后由 EventBus 发出)
 */
public class City {
    private String name;
    private String code;
    /**
     * CityJsonInnerEntity has the same name and code fields but calls its third one spell instead.
     */
    private String pinyin;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
