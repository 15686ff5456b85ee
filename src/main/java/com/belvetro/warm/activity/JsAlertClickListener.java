/*
 * Confirms the pending JavaScript alert when the dialog's button is tapped, which lets the page's
 * script continue past alert().
 */
package com.belvetro.warm.activity;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsAlertClickListener implements DialogInterface.OnClickListener
{
	private final JsResult result;
	final AlertWebChromeClient chromeClient;

	JsAlertClickListener(AlertWebChromeClient chromeClient, JsResult result)
	{
		this.chromeClient = chromeClient;
		this.result = result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// The result is confirmed whichever button value arrives in which.
		result.confirm();
	}
}
