/*
 * Shows a course introduction passed in the "teachcontent" argument. onCreate reads the argument.
 * initData URL-decodes the text as UTF-8 and renders it as rich text into tvIntro.
 */
package com.talvitra.future_star.sell.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragment;
import com.zzhoujay.richtext.RichText;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class SellCourseIntroFragment extends BaseLazyFragment {

	View mView;

	String teachcontent;

	@BindView(R.id.tv_course_intro)
	TextView tvIntro;

	@Override
	protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.fragment_sell_course_intro, container, false);
		return mView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arguments = getArguments();
		if (arguments != null) {
			teachcontent = arguments.getString("teachcontent");
		}
	}

	@Override
	protected void initData() {
		RichText.initCacheDir(getContext());
		try {
			// 解码前把后面不是两位十六进制数的 '%' 转义为 "%25"
			teachcontent = teachcontent.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
			String content = URLDecoder.decode(teachcontent, "UTF-8");
			// An empty decoded string is passed to RichText as null.
			RichText.from(TextUtils.isEmpty(content) ? null : content).bind(this)
					.showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE)
					.into(tvIntro);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void bindListener() {

	}

	@Override
	protected void initPrepare() {

	}

	@Override
	protected void onInvisible() {

	}
}
