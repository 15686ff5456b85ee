/*
 * Dismisses the alert that FbSubmitClickListener's validation shows when endTimeEdit is empty, by
 * calling canclebuttonAlert on the shared activity.
 */
package com.belvetro.policynews;

import android.view.View;

class FbEndTimeAlertListener implements View.OnClickListener 
{

	FbEndTimeAlertListener(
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
