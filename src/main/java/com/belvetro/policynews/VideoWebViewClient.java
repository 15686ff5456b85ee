/*
 * Keeps link navigation inside the same web view. Each requested URL is loaded in place, and
 * returning true stops the default handling.
 */
package com.belvetro.policynews;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class VideoWebViewClient extends WebViewClient {
    final Nsrxt_Zxxx_video_WebActivity activity;

    VideoWebViewClient(Nsrxt_Zxxx_video_WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
