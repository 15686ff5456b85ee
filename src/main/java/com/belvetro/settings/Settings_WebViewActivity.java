/*
 * Hosts a web page for the current operator: onCreate builds a URL ending in
 * AppConfig.operatorCode, loads it into a WebView wired to SettingsWebViewClient and
 * SettingsWebChromeClient, and enables JavaScript and zoom. The back image and the hardware back
 * key both step back through the page history, while the close image finishes the activity.
 */
package com.belvetro.settings;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.selvotix.utils.AppConfig;
import com.belvetro.BaseActivity;
import com.welrozo.R;

public class Settings_WebViewActivity extends BaseActivity {

	private ImageView backButton, closeButton;
	/**
	 * Package-private so BackClickListener can read it.
	 */
	WebView webView;
	private boolean pageLoaded = false;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		addBackListener();
		showCommonDialog();
		try {
			// Uses the optional title extra; with no extras the call throws, the exception is
			// swallowed and the title is left unchanged.
			setTitle(getIntent().getExtras().getString("title"));
		} catch (Exception e) {
			
		}
		// The dialog is cancelled right after being shown; SettingsWebChromeClient cancels it
		// again at 100 percent progress.
		cancleCommonDialog();
		webView = (WebView) this.findViewById(R.id.webview);
		webView.setWebViewClient(new SettingsWebViewClient(this));
		webView.setWebChromeClient(new SettingsWebChromeClient(this));
		String url = "http://203.0.113.10:8080/ydsw_webservice" ;
		url+="//GSJ_YDSW_DM_JBQK_SERVLET?method=showSjSjxx&yhdm=";
		url+=AppConfig.operatorCode ;
		webView.loadUrl(url);
		// 实例化WebSettings对象
		WebSettings mWebSettings = webView.getSettings();
		// 如果访问的页面中有Javascript，则WebView必须设置支持Javascript
		mWebSettings.setJavaScriptEnabled(true);
		// 启用支持缩放
		mWebSettings.setSupportZoom(true);
		// 设置出现缩放工具
		mWebSettings.setBuiltInZoomControls(true);
		
		backButton = (ImageView) findViewById(R.id.iv_back);
		backButton.setOnClickListener(new BackClickListener(this));
		closeButton = (ImageView) findViewById(R.id.iv_close);
		closeButton.setOnClickListener(new CloseClickListener(this));
	}

	 @Override
	 protected void onDestroy() {
		 super.onDestroy();
	 }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The key is consumed only while page history exists; otherwise default handling applies,
		// which normally finishes the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
