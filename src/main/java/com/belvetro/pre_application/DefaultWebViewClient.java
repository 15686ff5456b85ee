/*
 * Web view client for the content view; link handling passes straight to the base WebViewClient,
 * so the default decision applies to every URL.
 */
package com.belvetro.pre_application;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DefaultWebViewClient extends WebViewClient {
	
	final Pre_application_Webview activity;
	
	DefaultWebViewClient(Pre_application_Webview activity){
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return super.shouldOverrideUrlLoading(view, url);
	}
}
