/*
 * Click handler for the "no records" alert; it closes the alert through the activity held by the
 * callback that created it.
 */
package com.belvetro.gwtx;

import android.view.View;

class BmglButtonListener implements View.OnClickListener {

	final BmglCallback callerCallback; 

	BmglButtonListener(BmglCallback callerCallback) {
		this.callerCallback = callerCallback;
	}

	@Override
	public void onClick(View v) {
		this.callerCallback.activity.canclebuttonAlert();
	}

}
