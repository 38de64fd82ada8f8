/*
 * Stores four independent strings; nothing copies or falls back between the label/value pair and
 * the dictLabel/dictValue pair, so a reader has to check whichever pair was filled.
 */
package com.talvitra.future_star.entity;

/**
 * 字典项 (dictLabel/dictValue, 或 label/value)
 */
public class CoachRankEntity {
    private String label;
    private String value;
    /**
     * Null unless set; a record filled only through setLabel and setValue leaves both of these
     * null.
     */
    private String dictLabel;
    private String dictValue;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
