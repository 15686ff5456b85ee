/*
 * Opens a query page for the taxpayer identifier passed in the "nsrsbhStr" intent extra, inside a
 * WebView with JavaScript and zoom on and with custom page and chrome clients. Image buttons for
 * back and close get their own listeners, and the hardware back key steps back through the page
 * history before leaving the screen.
 */
package com.belvetro.warm.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class Dhnsrxxcxsrhjqkcx_WebViewActivity extends BaseActivity {

	WebView webView;

	// The buttons to go back and to close the page
	private ImageView backButton, closeButton;

	private boolean initialized = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.webview);
		addBackListener();

		showCommonDialog();
		Intent intent = getIntent();
		String nsrsbh = intent.getStringExtra("nsrsbhStr");
		cancleCommonDialog();

		webView = (WebView) findViewById(R.id.webview);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(true);
		settings.setSupportZoom(true);
		webView.setWebViewClient(new WebViewUrlClient(this));
		webView.setWebChromeClient(new AlertWebChromeClient(this));
		// Uri.encode percent-escapes the identifier so spaces or reserved characters such as &
		// cannot break the query string.
		webView.loadUrl("http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_DM_JBQK_SERVLET?method=searchQyzdsy&nsrsbh="
				+ Uri.encode(nsrsbh));

		webView.getSettings().setJavaScriptEnabled(true);

		backButton = (ImageView) findViewById(R.id.iv_back);
		backButton.setOnClickListener(new WebViewBackClickListener(this));

		closeButton = (ImageView) findViewById(R.id.iv_close);
		closeButton.setOnClickListener(new WebViewCloseClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Back is used up by the WebView while it has history; with none left, the event goes to the
	 * base handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Check if the key event was the Back button and if there's history
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
