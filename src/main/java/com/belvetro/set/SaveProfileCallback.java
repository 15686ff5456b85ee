/*
 * Handles the reply to the profile save in SettingActivity. Code 100 shows a success toast, sets
 * result code 100 for the caller and finishes the screen, while any other code shows a retry
 * toast.
 */
package com.belvetro.set;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class SaveProfileCallback implements ResultCallback {
	final SettingActivity activity;

	SaveProfileCallback(SettingActivity activity) {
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
				Toast.makeText(activity, "资料修改成功！ ", Toast.LENGTH_LONG).show();
				activity.setResult(100);
				activity.finish();
			} else {
				Toast.makeText(activity, "提交失败，请稍后再试", Toast.LENGTH_SHORT)
						.show();
			}

		} else {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}

}
