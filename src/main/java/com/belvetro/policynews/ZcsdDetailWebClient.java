/*
 * Loads each followed link in the same WebView and returns true, so the system does not open it in
 * another app.
 */
package com.belvetro.policynews;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ZcsdDetailWebClient extends WebViewClient{
final zcsd_xq_Activity1 activity;

ZcsdDetailWebClient(zcsd_xq_Activity1 a){
	this.activity = a;
}

public boolean shouldOverrideUrlLoading(WebView view, String url)
{
    view.loadUrl(url);
    return true;
}
}
