/*
 * After a successful save, closes the alert and then reloads the GPS list for the activity's
 * taxId.
 */
package com.belvetro.taximage;

import android.view.View;

class SaveSuccessDismissListener implements View.OnClickListener{
	final SaveResultCallback callback;
	SaveSuccessDismissListener(SaveResultCallback callback)
	{
		 this.callback =callback;
	}
	@Override
	public void onClick(View v) {
		callback.activity.canclebuttonAlert();
		callback.activity.searchByTaxId(callback.activity.taxId);
	}
}
