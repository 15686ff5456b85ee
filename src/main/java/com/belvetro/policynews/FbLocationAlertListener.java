/*
 * Dismisses the alert that FbSubmitClickListener's validation shows when coursePlaceEdit is empty,
 * by calling canclebuttonAlert on the shared activity.
 */
package com.belvetro.policynews;

import android.view.View;

class FbLocationAlertListener implements View.OnClickListener 
{

	FbLocationAlertListener(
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
