/*
 * Two web views: the login view opens a login page for AppConfig.staffCode, and PageWebViewClient
 * loads the intent's URL into the content view when that page finishes. The content view shows
 * JavaScript alerts as native dialogs; the back button and back key step back, and close finishes.
 */
package com.belvetro.pre_application;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;

import com.selvotix.utils.AppConfig;
import com.belvetro.BaseActivity;
import com.welrozo.R;

public class Pre_application_Webview extends BaseActivity {
	private String title;
	String url;
	private ImageView backButton;
	private ImageView closeButton;
	WebView webView;
	WebView loginView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readExtras();
		setContentView(R.layout.pre_application_webview);
		initViews();

	}

	private void readExtras() {
		// Requires extras; a launch without any throws here on getExtras().getString.
		title = getIntent().getExtras().getString("title");
		url = getIntent().getExtras().getString("url");
	}

	private void initViews() {
		// the login page is loaded first; the target url opens once it has finished
		loginView = (WebView) findViewById(R.id.pre);
		loginView.getSettings().setJavaScriptEnabled(true);
		loginView
				.loadUrl("http://203.0.113.10:8080/MobileLoginAction.do?activity=moblie_login&nsrsbh="
						+ AppConfig.staffCode);
		// The client is set after loadUrl and still catches this page's finish, since WebView
		// loads asynchronously.
		loginView.setWebViewClient(new PageWebViewClient(this));
		
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
	    webView.setWebChromeClient(new JsAlertChromeClient(this));
		webView.setWebViewClient(new DefaultWebViewClient(this));

		backButton = (ImageView) findViewById(R.id.iv_back);
		backButton.setOnClickListener(new BackClickListener(this));
		closeButton = (ImageView) findViewById(R.id.iv_close);
		closeButton.setOnClickListener(new CloseClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}
			// Back is always consumed; other keys return false without calling super.
			handled = true;
			break;
		}
		return handled;
	}
}
