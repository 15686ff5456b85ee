/*
 * Keeps links followed in the settings web page inside the same WebView by loading each requested
 * URL into it directly.
 */
package com.belvetro.settings;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class SettingsWebViewClient extends WebViewClient{
	final Settings_WebViewActivity activity;
	
	SettingsWebViewClient(Settings_WebViewActivity activity) {
		this.activity= activity ;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return false;
	}
	
}
