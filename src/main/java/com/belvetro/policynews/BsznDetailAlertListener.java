/*
 * Confirms the JsResult of a page alert when the OK button of the dialog built by
 * BsznDetailChromeClient is pressed, which lets the page's blocked script continue.
 */
package com.belvetro.policynews;

import android.content.DialogInterface;
import android.webkit.JsResult;

class BsznDetailAlertListener implements DialogInterface.OnClickListener{
final BsznDetailChromeClient client;
private final JsResult jsResult;

BsznDetailAlertListener(BsznDetailChromeClient client, final JsResult tempResult) {
	this.client = client;
	this.jsResult = tempResult;
}

@Override
public void onClick(DialogInterface dialog, int which) {
	jsResult.confirm();
}
}
