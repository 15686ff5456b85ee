/*
 * Closes the whole web settings screen on tap by finishing the activity, whatever the page
 * history.
 */
package com.belvetro.settings;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final Settings_WebViewActivity activity;
	
	CloseClickListener(Settings_WebViewActivity activity) {
		this.activity =activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
