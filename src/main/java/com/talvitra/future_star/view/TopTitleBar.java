/*
 * Inflates its own layout into the Toolbar and keeps references to the back arrow, the title, and
 * the right-side container with its image and text. setTitle and getTitle are redirected to the
 * centered TextView, so Toolbar's built-in title does not show through them. The right container
 * becomes visible only once an image or text is set, and its single click listener covers both
 * children. The default back action walks the context chain and finishes the hosting Activity.
 */
package com.talvitra.future_star.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;

import com.talvitra.future_star.R;

/**
 * 通用标题栏：左侧返回箭头（默认隐藏，点击关闭所在页面）、居中标题、右侧图标/文字按钮（默认隐藏）。
 * 继承 Toolbar，页面也可以把它设为 SupportActionBar。
 */
public class TopTitleBar extends Toolbar {
    private final ImageView ivBack;
    private final TextView tvTitle;
    private final LinearLayout llRight;
    private final ImageView ivRight;
    private final TextView tvRight;

    public TopTitleBar(Context context) {
        this(context, null);
    }

    public TopTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Removes Toolbar's default start inset so the inflated layout spans the full width.
        setContentInsetsAbsolute(0, 0);
        // attachToRoot true adds the layout's views as children of this Toolbar.
        LayoutInflater.from(context).inflate(R.layout.view_top_title_bar, this, true);
        ivBack = findViewById(R.id.top_title_bar_back);
        tvTitle = findViewById(R.id.top_title_bar_title);
        llRight = findViewById(R.id.top_title_bar_right);
        ivRight = findViewById(R.id.top_title_bar_right_image);
        tvRight = findViewById(R.id.top_title_bar_right_text);
        // 布局里写了 app:rightText 的页面（只设右侧点击事件）一打开就显示这段文字
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopTitleBar);
        String rightText = a.getString(R.styleable.TopTitleBar_rightText);
        // The array is recycled right after the read, before anything else can fail.
        a.recycle();
        // A missing attribute gives null, which leaves the right side hidden.
        if (rightText != null) {
            setRightText(rightText);
        }
        // 默认返回：关闭所在页面
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is read at click time, so the Activity lookup happens only when the
                // arrow is pressed.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // Toolbar.setTitle(int) converts the resource to text and ends up here, so resource titles
        // also go to the centered view.
        tvTitle.setText(title);
    }

    @Override
    public CharSequence getTitle() {
        return tvTitle.getText();
    }

    /** 是否显示返回箭头 */
    public void setIsShowBac(boolean isShow) {
        ivBack.setVisibility(isShow ? VISIBLE : GONE);
    }

    /** 替换返回箭头的默认动作（关闭页面） */
    public void setBacOnclickListener(OnClickListener listener) {
        // Replaces the default finish action rather than adding to it.
        ivBack.setOnClickListener(listener);
    }

    public void setRightClickListener(OnClickListener listener) {
        // The listener sits on the container, so taps on the icon or the text both reach it.
        llRight.setOnClickListener(listener);
    }

    /** 右侧显示图标 */
    public void setRightImage(@DrawableRes int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
        llRight.setVisibility(VISIBLE);
    }

    /** 右侧显示文字 */
    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
        llRight.setVisibility(VISIBLE);
    }

    /** 右侧显示左边带图标的文字 */
    public void setRightImageText(@DrawableRes int resId, String text) {
        // Places the icon at its intrinsic size to the left of the text; setRightText then makes
        // the text and container visible.
        tvRight.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        setRightText(text);
    }

    /** 显示/隐藏右侧按钮 */
    public void setRightShow(boolean isShow) {
        // Hides only the container and keeps the children's visibility, so showing it again brings
        // back the same content.
        llRight.setVisibility(isShow ? VISIBLE : GONE);
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers, such as a theme wrapper, until an Activity is found. A
        // context that is not a wrapper gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
