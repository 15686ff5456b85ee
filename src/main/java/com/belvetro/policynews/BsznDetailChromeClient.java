/*
 * Handles page alerts and load progress of the detail WebView: alerts are shown as native dialogs,
 * and when loading reaches 100 the activity's common dialog is closed.
 */
package com.belvetro.policynews;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BsznDetailChromeClient extends WebChromeClient{
final BSZN_XQ_Activity1 activity;

BsznDetailChromeClient(BSZN_XQ_Activity1 activity2) {
	this.activity = activity2;
}

@Override
public boolean onJsAlert(WebView view, String url, String message,
        final JsResult result)
{
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
    		activity).setTitle("提示：").setMessage(message).setPositiveButton(
        "ok", new BsznDetailAlertListener(this, result));
    // The dialog is not cancelable, so it can only be closed with OK, which confirms the JsResult.
    dialogBuilder.setCancelable(false);
    dialogBuilder.create();
    dialogBuilder.show();
    // Returning true tells the WebView the alert is handled here, so it shows no dialog of its
    // own.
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
