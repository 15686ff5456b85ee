/*
 * Shows JavaScript alert() calls from the web view activity as a native dialog with a fixed title
 * and an "ok" button; JsAlertClickListener confirms the page's JsResult when that button is
 * tapped.
 */
package com.belvetro.warm.activity;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AlertWebChromeClient extends WebChromeClient
{
	final Dhnsrxxcxsrhjqkcx_WebViewActivity activity;

	AlertWebChromeClient(Dhnsrxxcxsrhjqkcx_WebViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, final JsResult result)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("提示：").setMessage(message).setPositiveButton("ok", new JsAlertClickListener(this, result));
		// Back and outside taps cannot dismiss the dialog, so the only way out is the button that
		// confirms the JsResult.
		builder.setCancelable(false);
		builder.create();
		builder.show();
		// Returning true marks the alert as handled here, so WebView shows no dialog of its own.
		return true;
	}
}
