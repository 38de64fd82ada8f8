/*
 * Subclass of the Material TabLayout with no added behaviour, giving layouts a project-local tag
 * name.
 */
package com.talvitra.future_star.coorlib.ui.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 项目里的 TabLayout，沿用 material 的 TabLayout。
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
