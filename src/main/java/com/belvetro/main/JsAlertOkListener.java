/*
 * Releases a JavaScript alert held by the WebView: pressing the dialog's button confirms the
 * stored JsResult so the page script resumes.
 */
package com.belvetro.main;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsAlertOkListener implements DialogInterface.OnClickListener {

    final PageWebChromeClient chromeClient;

    private final JsResult result;

    JsAlertOkListener(final PageWebChromeClient pagewebchromeclient, final JsResult result) {
        chromeClient = pagewebchromeclient;
        this.result = result;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
