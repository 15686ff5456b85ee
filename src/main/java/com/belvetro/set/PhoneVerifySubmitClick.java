/*
 * Checks the phone field of SettingPhoneActivity before verification. It raises an alert for an
 * empty value or one that is not exactly 11 characters, and otherwise submits the number.
 */
package com.belvetro.set;

import android.view.View;
import android.view.View.OnClickListener;

class PhoneVerifySubmitClick implements OnClickListener {
	final SettingPhoneActivity activity;

	PhoneVerifySubmitClick(SettingPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.phoneInput.getText().toString().length() == 0) {
			activity.showbuttonAlert("手机号码为必填项！",
					new PhoneVerifyEmptyDismissClick(this), null);
		} else if (activity.phoneInput.getText().toString().length() != 11) {
			activity.showbuttonAlert("请输入正确的手机号码！",
					new PhoneVerifyInvalidDismissClick(this), null);
		} else {
			// The launching Intent must carry the nsrsbh extra, because getExtras() returns null
			// on an Intent that has no extras.
			activity.submitPhoneNumber(activity.getIntent().getExtras()
					.getString("nsrsbh"));
		}

	}

}
