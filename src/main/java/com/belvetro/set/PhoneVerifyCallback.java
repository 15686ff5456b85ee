/*
 * Handles the phone-verification reply for SettingPhoneActivity. Code 100 shows a success toast,
 * sets result code 100 and finishes the screen, and code 300 raises an alert that the number lacks
 * the feature. Other codes show a submit-failure toast, while no reply, a reply of at most one
 * character, or "fail" shows the network toast.
 */
package com.belvetro.set;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class PhoneVerifyCallback implements ResultCallback {
	final SettingPhoneActivity activity;

	PhoneVerifyCallback(SettingPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String response) {
		if (response == null) {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		} else if (response.length() > 1) {
			if (response.equals("fail")) {
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
				return;
			}

			String code = ResponseParser.getCode(response);
			if (code.equals("100")) {
				Toast.makeText(activity, "手机号码验证通过！ ", Toast.LENGTH_LONG).show();
				activity.setResult(100);
				activity.finish();
			} else if (ResponseParser.getCode(response).equals("300")) {
				activity.showbuttonAlert("对不起，您输入的号码未开通此功能！",
						new PhoneVerifyUnopenedDismissClick(this), null);
			} else {
				Toast.makeText(activity, "提交失败，请稍后再试", Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}

}
