/*
 * Closes the web view screen by finishing its activity, whatever page is showing.
 */
package com.belvetro.oa;

import android.view.View;

class WebViewCloseButtonListener implements View.OnClickListener {
    final Jjdt_Webview owner;

    WebViewCloseButtonListener(Jjdt_Webview owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.finish();
    }
}
