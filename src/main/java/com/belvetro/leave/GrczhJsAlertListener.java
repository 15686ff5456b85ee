/*
 * Positive-button handler for the JavaScript alert dialog built by GrczhWebChromeClient;
 * confirming the stored JsResult lets the page's script resume after the alert.
 */
package com.belvetro.leave;

import android.content.DialogInterface;
import android.webkit.JsResult;

class GrczhJsAlertListener implements DialogInterface.OnClickListener {
    final GrczhWebChromeClient parent;

    private final JsResult result;

    GrczhJsAlertListener(GrczhWebChromeClient parent, JsResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
