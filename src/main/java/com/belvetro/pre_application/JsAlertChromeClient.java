/*
 * Shows page JavaScript alerts as a native dialog on the activity's context.
 */
package com.belvetro.pre_application;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class JsAlertChromeClient extends WebChromeClient {
	
	final Pre_application_Webview activity;
	
	JsAlertChromeClient(Pre_application_Webview activity){
		this.activity = activity;
	}

	@Override
	public boolean onJsAlert(WebView webView, String url, String message,
			JsResult result) {
		// The dialog cannot be cancelled, so the page stays blocked until ok confirms the
		// JsResult; returning true stops WebView's own dialog.
		new AlertDialog.Builder(activity.context).setTitle("提示：")
				.setMessage(message)
				.setPositiveButton("ok", new JsAlertConfirmListener(this,result))
				// 设置确定按钮
				// 处理提示框的返回值
				.setCancelable(false).create().show();
		return true;
	}
}
