/*
 * Confirm button of the no-results alert: closes the alert, then finishes the image list screen.
 */
package com.belvetro.taximage;

import android.view.View;

class FinishAlertListener implements View.OnClickListener{
	final ListLoadCallback owner;

	FinishAlertListener(ListLoadCallback ownerArg){
		owner=ownerArg;
	}
	
	public void onClick(View v) {
		owner.activity.canclebuttonAlert();
		owner.activity.finish();
	}
}
