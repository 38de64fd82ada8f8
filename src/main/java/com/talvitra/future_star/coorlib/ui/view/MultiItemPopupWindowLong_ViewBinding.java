/*
 * Connects MultiItemPopupWindowLong's annotated fields to views in its content view, and its
 * cancel view to onViewConcelClicked, then undoes that in unbind. It is built when the popup's
 * constructor calls ButterKnife.bind, so the fields are set before initData runs.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MultiItemPopupWindowLong_ViewBinding implements Unbinder {
    private MultiItemPopupWindowLong target;

    private View view2131298213;

    @UiThread
    public MultiItemPopupWindowLong_ViewBinding(final MultiItemPopupWindowLong target, View source) {
        this.target = target;

        View view;
        target.mRvPopuviewMulti = Utils.findRequiredViewAsType(source, R.id.rv_popuview_multi, "field 'mRvPopuviewMulti'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_popwindow_cancle, "field 'mTvPopwindowCancle' and method 'onViewConcelClicked'");
        target.mTvPopwindowCancle = Utils.castView(view, R.id.tv_popwindow_cancle, "field 'mTvPopwindowCancle'", TextView.class);
        view2131298213 = view;
        // Clicks reach the popup through ButterKnife's debouncing listener, which drops repeat
        // clicks that arrive before the current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewConcelClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MultiItemPopupWindowLong target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvPopuviewMulti = null;
        target.mTvPopwindowCancle = null;
        target.tvTitle = null;

        // Removing the click listener drops that listener's reference to target.
        view2131298213.setOnClickListener(null);
        view2131298213 = null;
    }
}
