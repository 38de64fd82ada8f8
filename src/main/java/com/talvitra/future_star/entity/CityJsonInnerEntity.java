/*
 * Holds a city entry as three strings, name, code and spell, with plain accessors and no checks.
 */
package com.talvitra.future_star.entity;

/**
 * 城市 (接口返回)
 */
public class CityJsonInnerEntity {
    private String name;
    private String code;
    /**
     * City has name and code as well but names its third field pinyin, so the getters differ:
     * getSpell here, getPinyin there.
     */
    private String spell;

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

    public String getSpell() {
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }
}
