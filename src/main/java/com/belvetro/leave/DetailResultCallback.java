/*
 * Handles the reply to a submission from QingJiaxiangqingActivity. The common dialog is closed
 * first, then the server's reason is toasted. An opres of TRUE in any case sets result code 2 and
 * finishes the activity. A non-100 code shows nothing, while null or one-character replies toast a
 * network check.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class DetailResultCallback implements ResultCallback {
	final QingJiaxiangqingActivity activity;

	public DetailResultCallback(QingJiaxiangqingActivity activity) {
		this.activity = activity;
	}

	public void callBack(String result) {
		activity.cancleCommonDialog();

		if (result != null) {
			if (result.length() > 1) {
				// "fail" toasts here and then still falls through to the code check.
				if (result.equals("fail")) {
					Toast.makeText(activity.context, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}

				if (ResponseParser.getCode(result).equals("100")) {
					String operateResult = ResponseParser.getValue("opres", result);
					String reason = ResponseParser.getValue("reason", result);

					boolean flag = "TRUE"
							.equalsIgnoreCase(operateResult);
					if (flag) {
						Toast.makeText(activity.context, reason, Toast.LENGTH_SHORT).show();
						activity.setResult(2);
						activity.finish();
					} else {
						Toast.makeText(activity.context, reason, Toast.LENGTH_SHORT).show();
					}

				}
			} else {
				Toast.makeText(activity.context, "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity.context, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}

}
