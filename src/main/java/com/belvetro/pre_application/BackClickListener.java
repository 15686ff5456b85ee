/*
 * Steps the activity's web view back one page on click, but only when it has history to return to.
 */
package com.belvetro.pre_application;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	
	final Pre_application_Webview activity;
	
	BackClickListener(Pre_application_Webview activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.webView.canGoBack())
			activity.webView.goBack();
	}

}
