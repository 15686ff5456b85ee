/*
 * When the dialog's positive button is pressed, confirms the pending JavaScript alert result so
 * the page's alert call can return.
 */
package com.belvetro.oa;

import android.content.DialogInterface;
import android.webkit.JsResult;

class AlertOkListener implements DialogInterface.OnClickListener {
    final WebViewAlertChromeClient owner;
    private final JsResult result;

    AlertOkListener(WebViewAlertChromeClient owner, JsResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        result.confirm();
    }
}
