/*
 * Binds and releases the single headline TextView of LoadHtmlFragment1.
 */
package com.talvitra.future_star.mine.shopping.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class LoadHtmlFragment1_ViewBinding implements Unbinder {
    private LoadHtmlFragment1 target;

    public LoadHtmlFragment1_ViewBinding(LoadHtmlFragment1 target, View source) {
        this.target = target;

        // Throws if the layout has no tv_headline_content view or if that view is not a TextView.
        target.tvHeadlineContent = Utils.findRequiredViewAsType(source, R.id.tv_headline_content, "field 'tvHeadlineContent'", TextView.class);
    }

    @Override
    public void unbind() {
        LoadHtmlFragment1 target = this.target;
        // A second unbind on the same instance ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeadlineContent = null;
    }
}
