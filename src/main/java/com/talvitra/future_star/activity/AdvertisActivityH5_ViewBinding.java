/*
 * Butter Knife view binding for AdvertisActivityH5: it finds the required LinearLayout with id
 * ll_content and stores it in llContent, and unbind clears that field.
 */
package com.talvitra.future_star.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class AdvertisActivityH5_ViewBinding implements Unbinder {
    private AdvertisActivityH5 target;

    @UiThread
    public AdvertisActivityH5_ViewBinding(AdvertisActivityH5 target) {
        // With no view given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvertisActivityH5_ViewBinding(AdvertisActivityH5 target, View source) {
        this.target = target;

        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvertisActivityH5 target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContent = null;
    }
}
