/*
 * Keeps the main web view's link navigation inside the view; the override defers to the default,
 * which lets the view load each url.
 */
package com.belvetro.sssr;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PassThroughWebViewClient extends WebViewClient{
	
	final sssr_Webview activity;
	PassThroughWebViewClient(sssr_Webview activity) {
		this.activity=activity;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return super.shouldOverrideUrlLoading(view, url);
	}

}
