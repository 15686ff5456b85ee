/*
 * Dismisses the alert that FbSubmitCallback shows when opres is not true, leaving the activity
 * open.
 */
package com.belvetro.policynews;

import android.view.View;

class FbFailDismissListener implements View.OnClickListener {
	FbFailDismissListener(FbSubmitCallback fbsubmitcallback) {
		super();
		callback = fbsubmitcallback;
	}

	final FbSubmitCallback callback;

	@Override
	public void onClick(View view) {
		callback.activity.canclebuttonAlert();
	}
}
