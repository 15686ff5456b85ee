/*
 * Checks the phone field of SettingActivity before saving. An empty value or one whose length is
 * not exactly 11 characters raises an alert with its own dismiss handler, and only an 11-character
 * value calls submitUserInfo.
 */
package com.belvetro.set;

import android.view.View;
import android.view.View.OnClickListener;

class PhoneSaveClick implements OnClickListener {
	final SettingActivity activity;

	PhoneSaveClick(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.phoneInput.getText().toString().length() == 0) {
			activity.showbuttonAlert("手机号码为必填项！",
					new PhoneEmptyDismissClick(this), null);
		} else if (activity.phoneInput.getText().toString().length() != 11) {
			activity.showbuttonAlert("请输入正确的手机号码！", new PhoneInvalidDismissClick(
					this), null);
		} else {
			activity.submitUserInfo();
		}

	}

}
