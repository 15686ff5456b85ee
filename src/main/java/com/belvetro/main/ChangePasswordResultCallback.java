/*
 * Handles the server's reply to a password change by first closing the activity's progress dialog
 * and then showing a toast. A null reply, a one-character reply or the text "fail" gives a
 * network-error toast. A code of "100" with opres TRUE or FALSE closes the activity's dialog and
 * shows the server's reason.
 */
package com.belvetro.main;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class ChangePasswordResultCallback implements ResultCallback {

	final SzrsChangePassword passwordActivity;

	public ChangePasswordResultCallback(SzrsChangePassword activity) {

		passwordActivity = activity;
	}

	@Override
	public void callBack(String response) {
		// 取消dialog
		passwordActivity.cancleCommonDialog();

		if (response != null) {
			if (response.length() > 1) {
				if (response.equals("fail")) {
					Toast.makeText(passwordActivity, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}

				String country = ResponseParser.getCode(response); // 错误码
				// Codes other than "100" show nothing.
				if (country.equals("100")) {
					String result = ResponseParser.getField("opres", response);
					if (result.equals("TRUE")) {
						Toast.makeText(passwordActivity,
								ResponseParser.getField("reason", response),
								Toast.LENGTH_SHORT).show();
						passwordActivity.dialog.dismiss();
						
					} else if (result.equals("FALSE")) {
						passwordActivity.dialog.dismiss();
						Toast.makeText(passwordActivity,
								ResponseParser.getField("reason", response),
								Toast.LENGTH_LONG).show();
					}

				}
			} else {
				Toast.makeText(passwordActivity, "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(passwordActivity, "请检查网络连接！", Toast.LENGTH_SHORT)
					.show();
		}

	}
}
