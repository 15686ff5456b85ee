/*
 * Replaces the WebView's JavaScript alert with a native dialog that shows the page's message and
 * releases the script through JsAlertOkListener.
 */
package com.belvetro.main;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PageWebChromeClient extends WebChromeClient {

    final MainPagerAdapter pagerAdapter;

    PageWebChromeClient(final MainPagerAdapter pagerapter) {
        super();
        pagerAdapter = pagerapter;
    }


    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder b = new AlertDialog.Builder(pagerAdapter.activity.context)
                .setTitle("\u63D0\u793A\uFF1A")
                .setMessage(message)
                .setPositiveButton(
                        "ok",
                        new JsAlertOkListener(this, result));
        // The dialog is not cancelable, so it can't close without confirming the JsResult;
        // returning true tells the WebView the alert is handled here.
        b.setCancelable(false);
        b.create();
        b.show();
        return true;
    }
}
