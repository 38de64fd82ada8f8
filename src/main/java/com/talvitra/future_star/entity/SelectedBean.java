/*
 * Carries one tag choice for rating a coach: its label, whether it is selected, and an int index
 * given at construction or through the setter.
 */
package com.talvitra.future_star.entity;

/**
 * 评价教练的可选标签
 */
public class SelectedBean {
    private String name;
    private boolean selected;
    private int index;

    /**
     * The no-argument constructor leaves name null, selected false and index 0.
     */
    public SelectedBean() {
    }

    public SelectedBean(String name, boolean selected, int index) {
        this.name = name;
        this.selected = selected;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
