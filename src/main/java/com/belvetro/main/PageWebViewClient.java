/*
 * Keeps link navigation inside the home-page WebView by loading each requested URL in the same
 * view instead of handing it to another app.
 */
package com.belvetro.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageWebViewClient extends WebViewClient {

    final MainPagerAdapter pagerAdapter;

    PageWebViewClient(final MainPagerAdapter pagerapter) {
        super();
        pagerAdapter = pagerapter;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
    }
}
