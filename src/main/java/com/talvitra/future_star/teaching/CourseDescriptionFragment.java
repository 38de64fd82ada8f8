/*
 * Shows the course introduction passed in the arguments. initView reads the text and initData
 * stops when it is null or empty. Otherwise it escapes stray percent signs, URL-decodes with UTF-8
 * and renders the result as rich text into one TextView. onDestroyView releases what RichText
 * holds for this fragment.
 */
package com.talvitra.future_star.teaching;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.zzhoujay.richtext.RichText;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 课程详情页的"课程详情"标签：把参数 "teachcontent" 里 URL 编码的课程介绍解码后按富文本显示。
 */
public class CourseDescriptionFragment extends BaseLazyFragmentPlus {
    @BindView(R.id.tv_headline_content)
    TextView tvHeadlineContent;
    /**
     * Null when the fragment was created without arguments or without this key.
     */
    String teachcontent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_description;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            teachcontent = getArguments().getString("teachcontent");
        }
    }

    @Override
    protected void initData() {
        // 课程没有介绍时不显示内容
        if (TextUtils.isEmpty(teachcontent)) {
            return;
        }
        // Sets the cache directory before the first render uses it.
        RichText.initCacheDir(getContext());
        try {
            // 解码前把后面不是两位十六进制数的 '%' 转义为 "%25"
            teachcontent = teachcontent.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            // bind(this) ties the rendering to this fragment, which is what RichText.clear(this)
            // later releases.
            RichText.from(URLDecoder.decode(teachcontent, "UTF-8")).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(tvHeadlineContent);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not reached
            // in practice.
            e.printStackTrace();
        }
    }

    @Override
    protected void bindListener() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after the superclass so that everything bound with bind(this) is dropped once the
        // view is gone.
        RichText.clear(this);
    }
}
