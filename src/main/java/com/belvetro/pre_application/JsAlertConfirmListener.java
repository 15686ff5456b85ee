/*
 * Dialog button listener that confirms a pending JavaScript alert result, releasing the page that
 * raised it.
 */
package com.belvetro.pre_application;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsAlertConfirmListener implements android.content.DialogInterface.OnClickListener {
	
	final JsAlertChromeClient chromeClient;
	

	private final JsResult result;
	
	JsAlertConfirmListener(JsAlertChromeClient chromeClient,JsResult result){
		this.chromeClient = chromeClient;
		this.result = result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// This must run once per alert, or the page keeps waiting.
		result.confirm();
	}
}
