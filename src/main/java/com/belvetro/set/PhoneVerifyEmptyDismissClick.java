/*
 * Closes the alert PhoneVerifySubmitClick shows when the phone field is empty, so the user can
 * enter a number and submit again.
 */
package com.belvetro.set;

import android.view.View;
import android.view.View.OnClickListener;

class PhoneVerifyEmptyDismissClick implements OnClickListener {
	final PhoneVerifySubmitClick validator;

	PhoneVerifyEmptyDismissClick(PhoneVerifySubmitClick validator) {
		this.validator = validator;
	}

	@Override
	public void onClick(View v) {
		validator.activity.canclebuttonAlert();

	}

}
