/*
 * A bottom-anchored share sheet with five share rows and a cancel label, which dims the host
 * Activity's window while it is shown. showPopupWindow sets the window alpha to 0.8 and adds the
 * dim flag before showing. Every dismiss runs the dismiss listener, which restores alpha 1 and
 * clears the flag. A tap on a row passes that row's view id to the listener set through
 * setOnMultiOptionListener, so the caller tells the rows apart by id. The changeBackground flag is
 * checked on each backgroundAlpha call and can turn the dimming off.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitra.future_star.R;

public class SharePopupWindow extends PopupWindow {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;           //取消

    @BindView(R.id.rl_weibo)
    RelativeLayout rlWeibo;     //微博
    @BindView(R.id.rl_weixin)
    RelativeLayout rlWeixin;    //微信
    @BindView(R.id.rl_weixin_space)
    RelativeLayout rlWeixinSpace;    //微信朋友圈
    @BindView(R.id.rl_qq)
    RelativeLayout rlQq;    //QQ
    @BindView(R.id.rl_qq_space)
    RelativeLayout rlQqSpace; //QQ空间

    @BindView(R.id.iv_weibo)
    ImageView ivWeibo;      //微博icon
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;     //微信icon
    @BindView(R.id.iv_weixin_space)
    ImageView ivWeixinSpace;     //微信朋友圈icon
    @BindView(R.id.iv_qq)
    ImageView ivQq;    //QQicon
    @BindView(R.id.iv_qq_space)
    ImageView ivQqSpace;    //QQ空间icon

    //弹回调
    private PayItemPopupWindow.MultiOptionListener listener;
    /**
     * 上下文
     */
    private Activity mContext;
    /**
     * popupwindow中转弹多种选项
     */
    public interface MultiOptionListener {
        void onItemClicked(int viewId);
    }

    //点击背景是否要变黑（变暗）
    private boolean changeBackground = true;

    public SharePopupWindow(final Activity mContext) {
        super(View.inflate(mContext, R.layout.popview_share_item_way, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binds the annotated fields to views in the inflated content view. It must run before
        // initData, which uses the row fields.
        ButterKnife.bind(this, getContentView());
        this.mContext = mContext;
        //设置基本属性
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A fully transparent drawable, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));//透明色背景
        //动画（属性）
        setAnimationStyle(R.style.popWindowAnimation);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // mContext here is the constructor parameter captured by the listener, not the
                // field. Restoring alpha 1 undoes the dimming done by showPopupWindow.
                if (mContext != null) {
                    backgroundAlpha(1f);
                }
            }
        });
        initData();
    }

    /**
     * The listener is called without a null check, so setOnMultiOptionListener must be called
     * before any row can be tapped.
     */
    private void initData() {
        //将item项的点击方法提出来
        rlWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes R.id.rl_weibo so the listener can branch on it. This row is the only one
                // that also dismisses the popup.
                listener.onItemClicked(v.getId());
                dismiss();
            }
        });
        rlWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the weibo row, this row leaves the popup open after the call. The
                // remaining rows behave the same way.
                listener.onItemClicked(v.getId());
            }
        });
        rlWeixinSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClicked(v.getId());
            }
        });
        rlQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClicked(v.getId());
            }
        });
        rlQqSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClicked(v.getId());
            }
        });
    }

    /**
     * 设置是否点击背景变黑
     */
    public void setChangeBackground(boolean changeBackground) {
        this.changeBackground = changeBackground;
    }

    /**
     * 此方法用于改变屏幕亮度
     */
    public void backgroundAlpha(float f) {
        // With dimming turned off, both the 0.8 from showPopupWindow and the 1 from dismiss are
        // ignored, and the window is left as it is.
        if (!changeBackground) {
            return;
        }
        // Reads the Activity window's current attributes, edits them, and writes them back at the
        // end, because edits take effect only when setAttributes is called.
        WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
        attributes.alpha = f;//0.0-1.0
        // Only exactly 1 counts as fully restored and clears the dim flag. Any other value, such
        // as 0.8, adds the flag.
        if (f == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(attributes);
    }

    /**
     * 弹窗显示在屏幕底部
     */
    public void showPopupWindow(View v) {
        // Dims the host window first, then places the popup at the bottom edge with no offset. v
        // only supplies the window to attach to.
        backgroundAlpha(0.8f);
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Cancel only dismisses. No option id is reported, but the dismiss listener still restores the
     * background.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewConcelClicked() {
        dismiss();
    }

    /**
     * 设置点击监听
     */
    public void setOnMultiOptionListener(PayItemPopupWindow.MultiOptionListener listener) {
        // Takes PayItemPopupWindow's listener type rather than the interface declared in this
        // class, so callers pass an implementation of that one.
        this.listener = listener;
    }
}
