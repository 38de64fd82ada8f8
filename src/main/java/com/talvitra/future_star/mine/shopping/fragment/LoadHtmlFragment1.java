/*
 * Renders URL-encoded HTML from setLoadContent into the headline TextView with RichText, and skips
 * rendering when the content is null or empty. The stored content is never rewritten, so initData
 * can run again on the same input.
 */
package com.talvitra.future_star.mine.shopping.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.zzhoujay.richtext.RichText;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class LoadHtmlFragment1 extends BaseLazyFragmentPlus {
    @BindView(R.id.tv_headline_content)
    TextView tvHeadlineContent;
    String teachcontent;

    public void setLoadContent(String teachcontent){
        this.teachcontent = teachcontent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_load_html;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
        RichText.initCacheDir(getContext());
        try {
           // TextUtils.isEmpty covers both null and "", so a fragment shown before setLoadContent
           // leaves the TextView untouched.
           if(!TextUtils.isEmpty(teachcontent))
           {
               // Stray percent signs are escaped first, so content such as "50% off" decodes
               // to itself instead of making URLDecoder throw IllegalArgumentException.
               String escaped = teachcontent.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
               // URLDecoder also turns "+" into a space, so a literal plus sign in the HTML must
               // arrive encoded as "%2B".
               RichText.from(URLDecoder.decode(escaped, "UTF-8")).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(tvHeadlineContent);
           }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bindListener() {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RichText.clear(this);
    }
}
