/*
 * Confirms the code-300 alert from PhoneVerifyCallback by closing it and finishing
 * SettingPhoneActivity; unlike the code-100 path, no result code is set here.
 */
package com.belvetro.set;

import android.view.View;
import android.view.View.OnClickListener;

class PhoneVerifyUnopenedDismissClick implements OnClickListener {
	final PhoneVerifyCallback callback;

	PhoneVerifyUnopenedDismissClick(PhoneVerifyCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.activity.canclebuttonAlert();
		callback.activity.finish();

	}

}
