/*
 * Closes the alert PhoneVerifySubmitClick shows when the number is not exactly 11 characters,
 * leaving the typed text for correction.
 */
package com.belvetro.set;

import android.view.View;
import android.view.View.OnClickListener;

class PhoneVerifyInvalidDismissClick implements OnClickListener {
	final PhoneVerifySubmitClick validator;

	PhoneVerifyInvalidDismissClick(PhoneVerifySubmitClick validator) {
		this.validator = validator;
	}

	@Override
	public void onClick(View v) {
		validator.activity.canclebuttonAlert();

	}

}
