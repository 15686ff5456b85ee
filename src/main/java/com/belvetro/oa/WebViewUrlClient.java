/*
 * Leaves URL loading decisions to WebViewClient's default, so links open inside the owner's
 * WebView.
 */
package com.belvetro.oa;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {
    final Jjdt_Webview owner;

    WebViewUrlClient(Jjdt_Webview owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
