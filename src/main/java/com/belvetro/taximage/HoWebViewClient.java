/*
 * Keeps link navigation inside the WebView by loading each requested URL itself and returning
 * true, so no other app handles it.
 */
package com.belvetro.taximage;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class HoWebViewClient extends WebViewClient {
    final HoWebViewActivityForVideo activity;

    HoWebViewClient(HoWebViewActivityForVideo activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 加载一个新的网页
        view.loadUrl(url);
        return true;
    }
}
