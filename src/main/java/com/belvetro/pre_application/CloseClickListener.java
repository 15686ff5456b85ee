/*
 * Finishes the web view activity on click, regardless of any page history in its web view.
 */
package com.belvetro.pre_application;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

	final Pre_application_Webview activity;
	
	CloseClickListener(Pre_application_Webview activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
