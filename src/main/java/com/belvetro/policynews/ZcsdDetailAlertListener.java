/*
 * Confirms the page's JsResult when the OK button of the ZcsdDetailChromeClient alert dialog is
 * pressed, letting the blocked script continue.
 */
package com.belvetro.policynews;

import android.content.DialogInterface;
import android.webkit.JsResult;

class ZcsdDetailAlertListener implements DialogInterface.OnClickListener{
final ZcsdDetailChromeClient client;
private final JsResult jsResult;

ZcsdDetailAlertListener(ZcsdDetailChromeClient client,final JsResult tempResult){
	this.client = client;
	this.jsResult = tempResult;
}

public void onClick(DialogInterface dialog, int which) {
	jsResult.confirm();
}
}
