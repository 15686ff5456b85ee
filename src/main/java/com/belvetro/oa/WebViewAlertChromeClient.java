/*
 * Shows JavaScript alerts from the owner's web view as a native dialog. The dialog carries the
 * page's message and one ok button that confirms the JsResult.
 */
package com.belvetro.oa;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewAlertChromeClient extends WebChromeClient {
    final Jjdt_Webview owner;

    WebViewAlertChromeClient(Jjdt_Webview owner) {
        this.owner = owner;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(owner.context).setTitle("提示：").setMessage(message)
                .setPositiveButton("ok", new AlertOkListener(this, result));
        // Not cancelable, so the alert ends only through the ok button, which confirms the result.
        builder.setCancelable(false);
        builder.create();
        builder.show();
        // Returning true tells WebView that this client has handled the alert.
        return true;
    }
}
