/*
 * Click listener that closes the GzrwselectActivity passed in by calling finish() on it.
 */
package com.belvetro.leave;

import android.view.View;

class GzrwSelectCloseListener implements android.view.View.OnClickListener {

	GzrwSelectCloseListener(GzrwselectActivity gzrwselectActivity) {
		activity=gzrwselectActivity;
	}

	final GzrwselectActivity activity;
	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
