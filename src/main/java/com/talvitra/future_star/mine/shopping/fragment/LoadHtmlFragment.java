/*
 * Shows URL-encoded HTML in one TextView through RichText. The text must be set with
 * setLoadContent before initData runs.
 */
package com.talvitra.future_star.mine.shopping.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.zzhoujay.richtext.RichText;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class LoadHtmlFragment extends BaseLazyFragmentPlus {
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
            // Escapes every percent sign that is not followed by two hex digits, so the decode
            // below accepts it. For example, "20%" becomes "20%25" and decodes back to "20%",
            // while "%41" is left alone and decodes to "A".
            teachcontent = teachcontent.replaceAll( "%(?![0-9a-fA-F]{2})", "%25" );
            RichText.from(URLDecoder.decode(teachcontent, "UTF-8")).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(tvHeadlineContent);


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
        // Releases the RichText work that initData registered under this fragment with bind(this).
        RichText.clear(this);
    }
}
