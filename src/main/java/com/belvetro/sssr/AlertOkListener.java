/*
 * Button listener for the alert dialog: confirming the stored JsResult releases the page that
 * raised the alert, which otherwise stays blocked.
 */
package com.belvetro.sssr;

import android.content.DialogInterface;
import android.webkit.JsResult;

class AlertOkListener implements DialogInterface.OnClickListener {
	final AlertChromeClient chromeClient;
	private final JsResult result;
	
	AlertOkListener(final AlertChromeClient chromeClient,final JsResult result){
		this.chromeClient=chromeClient;
		this.result=result;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		result.confirm();
	}
}
