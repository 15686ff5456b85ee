/*
 * Dialog button listener that confirms the JsResult of a JavaScript alert shown by
 * VideoWebChromeClient, which lets the page's script continue.
 */
package com.belvetro.policynews;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmListener implements DialogInterface.OnClickListener {
    final VideoWebChromeClient chromeClient;
    private final JsResult result;

    JsConfirmListener(VideoWebChromeClient chromeClient, JsResult result) {
        this.chromeClient = chromeClient;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
