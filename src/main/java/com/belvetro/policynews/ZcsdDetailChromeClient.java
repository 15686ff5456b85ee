/*
 * Turns page alerts in the zcsd_xq_Activity1 WebView into native dialogs, and closes the
 * activity's common dialog once loading reaches 100.
 */
package com.belvetro.policynews;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ZcsdDetailChromeClient extends WebChromeClient{
final zcsd_xq_Activity1 activity;

ZcsdDetailChromeClient(zcsd_xq_Activity1 a){
	this.activity = a;
}

public boolean onJsAlert(WebView view, String url, String message,
        final JsResult result)
{
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
    		activity).setTitle("提示：").setMessage(message).setPositiveButton(
        "ok", new ZcsdDetailAlertListener(this, result));
    // The dialog is not cancelable, so it can only be closed with OK, which confirms the JsResult.
    dialogBuilder.setCancelable(false);
    dialogBuilder.create();
    dialogBuilder.show();
    // Returning true means the alert is handled here, so the WebView shows no dialog of its own.
    return true;
};
public void onProgressChanged(WebView view, int newProgress)
{
    super.onProgressChanged(view, newProgress);
    if (newProgress == 100)
    {
    	activity.cancleCommonDialog();
    } 
};
}
