/*
 * Shows the page given by the PATH extra in a WebView, with the screen title taken from the title
 * extra. A common dialog is shown before loading starts. The title bar's iv_back icon and the back
 * image each get their own listener, GrczhWebBackListener and GrczhCloseListener, which define
 * what those buttons do.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/** 查询操作 ： 个人财产 */
public class grcczh_xq_Activity extends BaseActivity {
   
	WebView webView;
	ImageView backButton =null,titleBackButton=null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grczzh_detail);
		setTitle(getIntent().getStringExtra("title"));
		titleBackButton = (ImageView)findViewById(R.id.iv_back);
		titleBackButton.setOnClickListener(new GrczhWebBackListener(this));
		//   页面加载弹出层
		showCommonDialog();
		String url = getIntent().getStringExtra("PATH");
		webView =(WebView)findViewById(R.id.webview);
		webView.setWebViewClient(new GrczhWebViewClient(this));
		webView.setWebChromeClient(new GrczhWebChromeClient(this));
		// JavaScript is switched on only after loadUrl has been called for the page.
		webView.loadUrl(url);
		webView.getSettings().setJavaScriptEnabled(true);
		backButton = (ImageView)findViewById(R.id.back);
		backButton.setOnClickListener(new GrczhCloseListener(this));
	}
}
