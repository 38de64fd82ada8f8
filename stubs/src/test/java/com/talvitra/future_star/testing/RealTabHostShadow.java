package com.talvitra.future_star.testing;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Test set-up (robolectric.properties): Robolectric's own TabHost and TabSpec shadows keep the tab indicators out of the
 * TabWidget, so MainActivity's bottom bar would not lay out as on a device. These empty shadows replace them, so
 * the framework's own TabHost code runs.
 */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {

    /** Its TabSpec counterpart: the framework's own TabSpec keeps the indicator that addTab needs. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpecShadow {
    }
}
