/*
 * Closes the alert PhoneSaveClick shows for a phone number that is not 11 characters long, leaving
 * the typed text in place.
 */
package com.belvetro.set;

import android.view.View;
import android.view.View.OnClickListener;

class PhoneInvalidDismissClick implements OnClickListener {
	final PhoneSaveClick validator;

	PhoneInvalidDismissClick(PhoneSaveClick validator) {
		this.validator = validator;
	}

	@Override
	public void onClick(View v) {
		validator.activity.canclebuttonAlert();

	}

}
