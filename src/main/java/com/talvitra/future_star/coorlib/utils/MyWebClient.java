/*
 * Keeps JavaScript enabled on each page load and, once a page finishes, injects a script that
 * makes every img element call openImage on a JavaScript object named imagelistener with that
 * image's src.
 */
package com.talvitra.future_star.coorlib.utils;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebClient extends WebViewClient {

	@Override
	public void onPageFinished(WebView view, String url) {
		view.getSettings().setJavaScriptEnabled(true);
		super.onPageFinished(view, url);
		// html加载完成之后，添加监听图片的点击js函数
		addImageClickListener(view);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		view.getSettings().setJavaScriptEnabled(true);
		super.onPageStarted(view, url, favicon);
	}

	// 注入js函数监听
	private void addImageClickListener(WebView webView) {
		// The object must be registered on the WebView under the name imagelistener; images added
		// after the page finished get no click handler.
		webView.loadUrl("javascript:(function(){"
				+ "var objs = document.getElementsByTagName(\"img\"); "
				+ "for(var i=0;i<objs.length;i++)  " + "{"
				+ "    objs[i].onclick=function()  " + "    {"
				+ "          window.imagelistener.openImage(this.src);  " // 通过js代码找到标签为img的代码块，设置点击的监听方法与本地的openImage方法进行连接
				+ "    }  " + "}" + "})()");
	}
}
