/*
 * Click listener that closes the KQActivity passed in by calling finish() on it.
 */
package com.belvetro.leave;

import android.view.View;

class KQCloseListener implements android.view.View.OnClickListener {
	
	KQCloseListener(KQActivity kqActivity) {
		activity=kqActivity;
	}

	final KQActivity activity;
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}


}
