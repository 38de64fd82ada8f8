/*
 * Looks up each annotated view of a SharePopupWindow by id inside a source view, assigns it to the
 * popup's fields, and clears those fields later. The constructor throws through Utils when an id
 * is missing or the view has the wrong type, and the message names the field. unbind can run only
 * once: it nulls the target first, so a second call throws IllegalStateException.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class SharePopupWindow_ViewBinding implements Unbinder {
    private SharePopupWindow target;

    /**
     * Kept so unbind can remove the click listener from the cancel view after the target's fields
     * are cleared.
     */
    private View tvCancelView;

    public SharePopupWindow_ViewBinding(final SharePopupWindow target, View source) {
        this.target = target;

        target.ivWeibo = Utils.findRequiredViewAsType(source, R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
        target.rlWeibo = Utils.findRequiredViewAsType(source, R.id.rl_weibo, "field 'rlWeibo'", RelativeLayout.class);
        target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
        target.rlWeixin = Utils.findRequiredViewAsType(source, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
        target.ivWeixinSpace = Utils.findRequiredViewAsType(source, R.id.iv_weixin_space, "field 'ivWeixinSpace'", ImageView.class);
        target.rlWeixinSpace = Utils.findRequiredViewAsType(source, R.id.rl_weixin_space, "field 'rlWeixinSpace'", RelativeLayout.class);
        target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        target.rlQq = Utils.findRequiredViewAsType(source, R.id.rl_qq, "field 'rlQq'", RelativeLayout.class);
        target.ivQqSpace = Utils.findRequiredViewAsType(source, R.id.iv_qq_space, "field 'ivQqSpace'", ImageView.class);
        target.rlQqSpace = Utils.findRequiredViewAsType(source, R.id.rl_qq_space, "field 'rlQqSpace'", RelativeLayout.class);
        View view;
        // The cancel view is fetched once and then cast, because it serves both the tvCancel field
        // and the onViewConcelClicked handler.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewConcelClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a rapid
        // double tap on cancel reaches onViewConcelClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewConcelClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SharePopupWindow target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated unbind hits the check above.
        this.target = null;

        target.ivWeibo = null;
        target.rlWeibo = null;
        target.ivWeixin = null;
        target.rlWeixin = null;
        target.ivWeixinSpace = null;
        target.rlWeixinSpace = null;
        target.ivQq = null;
        target.rlQq = null;
        target.ivQqSpace = null;
        target.rlQqSpace = null;
        target.tvCancel = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
