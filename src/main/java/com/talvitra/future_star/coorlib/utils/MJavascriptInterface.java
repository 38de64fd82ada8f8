/*
 * Exposes methods to JavaScript in a WebView: openImage opens PhotoViewActivity on the clicked
 * image within a fixed list of image URLs, and pipeline logs a JSON string sent from the page.
 */
package com.talvitra.future_star.coorlib.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.talvitra.future_star.activity.PhotoViewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MJavascriptInterface {
	private Context context;
	/**
	 * The full gallery; openImage finds the clicked image by exact string match against these
	 * entries.
	 */
	private String[] imageUrls;

	public MJavascriptInterface(Context context, String[] imageUrls) {
		this.context = context;
		this.imageUrls = imageUrls;
	}

	@JavascriptInterface
	public void openImage(final String img) {
		List<HashMap<String, String>> imageList = new ArrayList<HashMap<String, String>>();
		// Stays -1 when img matches no entry, which suppresses the launch; with duplicate URLs the
		// last matching index wins.
		int currentPosition = -1;
		for (int i = 0; i < imageUrls.length; i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("url", imageUrls[i]);
			if (img.equals(imageUrls[i])) {
			currentPosition = i;
			}
			imageList.add(map);
		}

		if (currentPosition >= 0) {
			Intent intent = new Intent();
			// Each entry is a map with the single key url, in the order of imageUrls.
			intent.putExtra("urls", (Serializable) imageList);
			intent.putExtra("currentPosition", currentPosition);
			intent.setClass(context, PhotoViewActivity.class);
			context.startActivity(intent);
		}

	}

	@JavascriptInterface
	public void pipeline(String str) {
		// Null or empty input is ignored before parsing.
		if(TextUtils.isEmpty(str)){
			return;
		}
		Log.e("caicai_js", JSON.parseObject(str).toString());
	}

}
