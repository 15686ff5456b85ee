/*
 * Answers a JavaScript alert shown by SettingsWebChromeClient: pressing the dialog's button
 * confirms the pending result.
 */
package com.belvetro.settings;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsAlertConfirmListener implements DialogInterface.OnClickListener {
	final SettingsWebChromeClient chromeClient;
	private final JsResult result;
	
	JsAlertConfirmListener(SettingsWebChromeClient chromeClient,JsResult result) {
		this.chromeClient = chromeClient ;
		this.result = result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Confirming ends the alert, so the page script that raised it can continue.
		result.confirm();
		
	}
	
}
