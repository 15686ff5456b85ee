/*
 * Dismisses the alert that FbSubmitClickListener's validation shows when courseTeacherEdit is
 * empty, by calling canclebuttonAlert on the shared activity.
 */
package com.belvetro.policynews;

import android.view.View;

class FbTeacherAlertListener implements View.OnClickListener 
{

	FbTeacherAlertListener(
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
