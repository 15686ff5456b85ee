/*
 * Login view client: each finished page loads the activity's target URL in the content view, and
 * links it follows are sent to the content view too.
 */
package com.belvetro.pre_application;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageWebViewClient extends WebViewClient {

	final Pre_application_Webview activity;
	
	PageWebViewClient(Pre_application_Webview activity){
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.webView.loadUrl(activity.url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		activity.webView.loadUrl(url);
		return true;
	}

}
