/*
 * Fills the SettingActivity profile form from the server reply. After the progress dialog closes,
 * code 100 copies the QQ, SJHM and EMAILE fields into the QQ, phone and email inputs, and any
 * other code shows a login-error toast.
 */
package com.belvetro.set;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class LoadProfileCallback implements ResultCallback {
	final SettingActivity activity;

	LoadProfileCallback(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String response) {
		activity.cancleCommonDialog();
		// An empty string is not caught here, but it fails the length check below and gets the
		// same network toast.
		if (response == null) {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		} else if (response.length() > 1) {
			if (response.equals("fail")) {
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}

			String code = ResponseParser.getCode(response);
			if (code.equals("100")) {
				activity.qqInput.setText(ResponseParser.getField("QQ", response));
				activity.phoneInput.setText(ResponseParser
						.getField("SJHM", response));
				activity.emailInput.setText(ResponseParser.getField("EMAILE",
						response));
			} else {
				Toast.makeText(activity, "登录信息有误，请重新登录", Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}

}
