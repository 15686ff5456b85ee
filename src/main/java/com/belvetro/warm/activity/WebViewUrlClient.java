/*
 * Loads each link the page navigates to in the same WebView passed in, keeping browsing inside the
 * activity.
 */
package com.belvetro.warm.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient
{

	final Dhnsrxxcxsrhjqkcx_WebViewActivity activity;

	WebViewUrlClient(Dhnsrxxcxsrhjqkcx_WebViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		view.loadUrl(url);
		return false;
	}
}
