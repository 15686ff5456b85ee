/*
 * Web view client that returns false for every URL, so links load inside grcczh_xq_Activity's own
 * web view and are not handed to another app.
 */
package com.belvetro.leave;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class GrczhWebViewClient extends WebViewClient {
    final grcczh_xq_Activity activity;

    GrczhWebViewClient(grcczh_xq_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
