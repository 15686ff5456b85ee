/*
 * Keeps every link the detail page follows inside the same WebView.
 */
package com.belvetro.policynews;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BsznDetailWebClient extends WebViewClient{
final BSZN_XQ_Activity1 activity;

BsznDetailWebClient(BSZN_XQ_Activity1 activity2) {
	this.activity = activity2;
}

@Override
public boolean shouldOverrideUrlLoading(WebView view, String url)
{
    view.loadUrl(url);
    // Returning true after loadUrl stops the system from handing the URL to another app.
    return true;
}
}
