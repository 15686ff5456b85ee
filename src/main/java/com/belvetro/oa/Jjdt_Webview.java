/*
 * Hosts a WebView that opens the URL passed in the "url" extra, with JavaScript and zoom enabled.
 * Alerts and page loads go through WebViewAlertChromeClient and WebViewUrlClient. The back and
 * close image buttons get their own listeners, and the hardware back key steps through the page
 * history before closing the screen.
 */
package com.belvetro.oa;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class Jjdt_Webview extends BaseActivity {
	WebView webView;

	private String url;

	private ImageView backButton;
	private ImageView closeButton;

	private void readIntentExtras() {
		// Bundle.getString gives null if the extra is missing, and that value is passed straight
		// to loadUrl.
		url = getIntent().getExtras().getString("url");
	}

	/** 
	 * 初始化控件
	 */
	private void initView() {
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setUseWideViewPort(true);

		webView.loadUrl(url);
        webView.setWebChromeClient(new WebViewAlertChromeClient(this));
		webView.setWebViewClient(new WebViewUrlClient(this));

		backButton = (ImageView) findViewById(R.id.iv_back);
		backButton.setOnClickListener(new WebViewBackButtonListener(this));

		closeButton = (ImageView) findViewById(R.id.iv_close);
		closeButton.setOnClickListener(new WebViewCloseButtonListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readIntentExtras();

		// requestWindowFeature must run before setContentView, or Android throws. readIntentExtras
		// needs no views, so it can come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pre_application_webview);

		initView();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes one page back while history exists and closes the activity only when none is
		// left. Returning true marks the key as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}
			return true;
		}

		// Other keys return false without calling the superclass handler.
		return false;

	}
}
