/*
 * Connects a details screen's views to its fields and routes clicks on three of them into one
 * shared handler. The constructor looks up each view by resource id under a root view, casts it to
 * the field's type and stores it in the target activity. The specification, location and buy views
 * also get a debouncing click listener that forwards to target.onClick, and are kept in private
 * fields. unbind() reverses this by nulling the activity's fields and detaching those three
 * listeners, and may run only once per binding.
 */
package com.talvitra.future_star.mine.shopping.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;
import com.google.android.material.tabs.TabLayout;
import com.ms.banner.Banner;

public class DetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
     */
    private DetailsActivity target;

    /**
     * Each of these three fields keeps a clickable view so that unbind() can remove its listener
     * after the activity's own field is cleared.
     */
    private View view7f0905bb;
    private View view7f09038d;
    private View view7f0900a1;

    public DetailsActivity_ViewBinding(DetailsActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the whole window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
        this.target = target;

        View view;
        target.rootView = Utils.findRequiredViewAsType(source, R.id.activity_detail, "field 'rootView'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // Fetched as a plain View first because the same object is both cast into the field and
        // kept for the listener; a missing id throws instead of returning null.
        view = Utils.findRequiredView(source, R.id.specification, "field 'specification' and method 'onClick'");
        target.specification = Utils.castView(view, R.id.specification, "field 'specification'", TextView.class);
        view7f0905bb = view;
        // All three listeners call the same target.onClick with the clicked view, so onClick must
        // tell them apart by that view; the debouncing base class drops rapid repeat clicks before
        // doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.price = Utils.findRequiredViewAsType(source, R.id.tv_course_sum, "field 'price'", TextView.class);
        target.bottomPrice = Utils.findRequiredViewAsType(source, R.id.bottom_price, "field 'bottomPrice'", TextView.class);
        target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onClick'");
        target.location = Utils.castView(view, R.id.location, "field 'location'", TextView.class);
        view7f09038d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onClick'");
        target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
        view7f0900a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        DetailsActivity target = this.target;
        // A second unbind() fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.toolbar = null;
        target.viewpager = null;
        target.banner = null;
        target.specification = null;
        target.price = null;
        target.bottomPrice = null;
        target.describe = null;
        target.location = null;
        target.buy = null;
        target.tabLayout = null;

        // Detaching the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it.
        view7f0905bb.setOnClickListener(null);
        view7f0905bb = null;
        view7f09038d.setOnClickListener(null);
        view7f09038d = null;
        view7f0900a1.setOnClickListener(null);
        view7f0900a1 = null;
    }
}
