/*
 * Steps the settings web page back one page when tapped, but only if the activity's WebView has
 * history.
 */
package com.belvetro.settings;

import android.view.View;

class BackClickListener implements View.OnClickListener{
	final Settings_WebViewActivity activity;
	
	
	BackClickListener(Settings_WebViewActivity activity) {
		this.activity = activity ;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.webView.canGoBack()) {
			activity.webView.goBack();
		}
	}
	
}
