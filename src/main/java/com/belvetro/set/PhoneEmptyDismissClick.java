/*
 * Dismiss handler for the alert PhoneSaveClick shows when the phone field is empty; it only closes
 * that alert.
 */
package com.belvetro.set;

import android.view.View;
import android.view.View.OnClickListener;

class PhoneEmptyDismissClick implements OnClickListener {
	final PhoneSaveClick validator;

	PhoneEmptyDismissClick(PhoneSaveClick validator) {
		this.validator = validator;
	}

	@Override
	public void onClick(View v) {
		validator.activity.canclebuttonAlert();

	}

}
