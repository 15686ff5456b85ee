/*
 * Shows JavaScript alerts from the main web view as native non-cancelable dialogs, and hides the
 * activity's loading dialog when a page finishes loading.
 */
package com.belvetro.sssr;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AlertChromeClient extends WebChromeClient{
	
	final sssr_Webview activity;
	
	AlertChromeClient(sssr_Webview activity){
		this.activity=activity;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			final JsResult result) {
		
		AlertDialog.Builder dialog=new AlertDialog.Builder(activity.context).setTitle("提示：")
				.setMessage(message).setPositiveButton("ok",new AlertOkListener(this,result));
		dialog.setCancelable(false);
		dialog.create();
		dialog.show();
		// True means this client owns the alert, so the page waits until AlertOkListener confirms
		// it.
		return true;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		if(newProgress==100){
			activity.cancleCommonDialog();
		}
	}

}
