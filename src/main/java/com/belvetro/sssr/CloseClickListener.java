/*
 * Close-button handler that finishes sssr_Webview outright, whatever the web view history.
 */
package com.belvetro.sssr;

import android.view.View;

class CloseClickListener implements View.OnClickListener{

	final sssr_Webview activity;
	
	CloseClickListener(sssr_Webview activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
