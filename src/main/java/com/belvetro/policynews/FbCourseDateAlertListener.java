/*
 * Dismisses the alert that FbSubmitClickListener's validation shows when courseDateEdit is empty,
 * by calling canclebuttonAlert on the shared activity.
 */
package com.belvetro.policynews;

import android.view.View;

class FbCourseDateAlertListener implements View.OnClickListener {

	FbCourseDateAlertListener(
			 FbSubmitClickListener fbsubmitclicklistener) {
		super();
		submitListener = fbsubmitclicklistener;
	}

	final FbSubmitClickListener submitListener;

	@Override
	public void onClick(View view) {
		submitListener.activity.canclebuttonAlert();
	}
}
