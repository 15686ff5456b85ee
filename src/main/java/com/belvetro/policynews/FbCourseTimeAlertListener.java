/*
 * Dismisses the alert that FbSubmitClickListener's validation shows when startTimeEdit is empty,
 * by calling canclebuttonAlert on the shared activity.
 */
package com.belvetro.policynews;

import android.view.View;

class FbCourseTimeAlertListener implements View.OnClickListener 
{

	FbCourseTimeAlertListener(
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
