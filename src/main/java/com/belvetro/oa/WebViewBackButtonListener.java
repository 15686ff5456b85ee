/*
 * Moves the owner's web view back one page when it has history; otherwise the click does nothing.
 */
package com.belvetro.oa;

import android.view.View;

class WebViewBackButtonListener implements View.OnClickListener {
    final Jjdt_Webview owner;

    WebViewBackButtonListener(Jjdt_Webview owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.webView.canGoBack()) {
            owner.webView.goBack();
        }
    }
}
