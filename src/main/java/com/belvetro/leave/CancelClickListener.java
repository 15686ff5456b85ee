/*
 * Only dismisses the activity's confirm dialog; OperationCallback attaches it as the dialog button
 * when the reply's opres is not true.
 */
package com.belvetro.leave;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

	final OperationCallback callback;
	
	CancelClickListener(OperationCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.activity.dismissConfirmDialog();
	}

}
