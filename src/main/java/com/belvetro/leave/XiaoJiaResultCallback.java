/*
 * Handles the reply to a submission from QingJiaXiaoJiaActivity. After the common dialog closes,
 * the server's reason is toasted. An opres of TRUE in any case sets result code 3 and finishes the
 * activity. Non-100 codes, "fail" and one-character replies toast a network check, and a null
 * reply shows nothing.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class XiaoJiaResultCallback implements ResultCallback {
	final QingJiaXiaoJiaActivity activity;

	public XiaoJiaResultCallback(QingJiaXiaoJiaActivity activity) {
		this.activity = activity;
	}

	public void callBack(String result) {
		activity.cancleCommonDialog();

		if (result != null) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(activity.context, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
					// The return stops "fail" from reaching the code check below.
					return;
				}

				if (ResponseParser.getCode(result).equals("100")) {
					String operateResult = ResponseParser.getValue("opres", result);
					String reason = ResponseParser.getValue("reason", result);

					boolean flag = "TRUE"
							.equalsIgnoreCase(operateResult);
					if (flag) {
						Toast.makeText(activity.context, reason, Toast.LENGTH_SHORT).show();
						activity.setResult(3);
						activity.finish();
					} else {
						Toast.makeText(activity.context, reason, Toast.LENGTH_SHORT).show();
					}

				} else {
					Toast.makeText(activity.context, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity.context, "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

}
