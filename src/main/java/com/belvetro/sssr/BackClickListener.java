/*
 * Back-button handler for sssr_Webview that steps the main web view back one page and does nothing
 * when there is no history.
 */
package com.belvetro.sssr;

import android.view.View;

class BackClickListener implements View.OnClickListener{
	final sssr_Webview activity;
	
	BackClickListener(sssr_Webview activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.mainWebView.canGoBack()) {	
			activity.mainWebView.goBack();
		}
	}
}
