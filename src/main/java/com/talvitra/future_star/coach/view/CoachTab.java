/*
 * Immutable value holding the icon, title and fragment class for one tab. All three are fixed in
 * the constructor and only read afterwards.
 */
package com.talvitra.future_star.coach.view;

/**
 * 销售/教练页面顶部的一个 Tab：图标、标题和对应的 Fragment 类。
 */
public class CoachTab {
    private final int icon;
    private final int title;
    /**
     * A class, not an instance, so the code that builds the tab decides when to create the
     * fragment.
     */
    private final Class<?> fragment;

    public CoachTab(int icon, int title, Class<?> fragment) {
        this.icon = icon;
        this.title = title;
        this.fragment = fragment;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }

    public Class<?> getFragment() {
        return fragment;
    }
}
