/*
 * Confirm handler for the "enter a return reason" alert. It only dismisses the alert, so a reason
 * can be typed.
 */
package com.belvetro.taximage;

import android.view.View;

class RefuseAlertListener implements View.OnClickListener {
	final RefuseClickListener parent;

	RefuseAlertListener(RefuseClickListener refuseClickListener) {
		this.parent = refuseClickListener;
	}

	public void onClick(View v) {
		this.parent.activity.canclebuttonAlert();
	}
}
