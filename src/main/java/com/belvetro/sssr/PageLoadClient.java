/*
 * Client for the preliminary web view: when its page finishes, the main web view loads the target
 * url, and links followed in it also open in the main view.
 */
package com.belvetro.sssr;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageLoadClient extends WebViewClient {
	final sssr_Webview webView;
	
	PageLoadClient(sssr_Webview webView){
		this.webView=webView;
	}
		
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		webView.mainWebView.loadUrl(webView.url);
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		webView.mainWebView.loadUrl(url);
		return true;
	}
	
}
