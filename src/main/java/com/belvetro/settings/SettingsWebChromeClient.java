/*
 * Gives the settings WebView native alert dialogs and dismisses the activity's loading dialog once
 * a page reports full progress.
 */
package com.belvetro.settings;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class SettingsWebChromeClient extends WebChromeClient {
	final Settings_WebViewActivity activity;
	
	SettingsWebChromeClient(Settings_WebViewActivity activity) {
		this.activity = activity ;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		// Returning true means the app owns the alert, so this non-cancelable dialog is the only
		// way the script's alert gets confirmed.
		new AlertDialog.Builder(activity).setTitle("提示：").setMessage(
				message).setPositiveButton("ok",
				new JsAlertConfirmListener(this, result)).setCancelable(
				false).create().show();
		return true;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		// Called repeatedly while loading; only at 100 is the loading dialog cancelled.
		if (newProgress == 100) {
			activity.cancleCommonDialog();
		}
	}

}
