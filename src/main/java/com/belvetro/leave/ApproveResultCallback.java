/*
 * Handles the server reply to an approval submitted from QingJiaShenHeDetailActivity1. The common
 * dialog is always closed first. The reply's reason is then toasted, and an opres of TRUE sets
 * result code 2 and finishes the activity.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class ApproveResultCallback implements ResultCallback {
	final QingJiaShenHeDetailActivity1 activity;

	public ApproveResultCallback(QingJiaShenHeDetailActivity1 activity) {
		this.activity = activity;
	}

	public void callBack(String result) {
		activity.cancleCommonDialog();

		// A null result only closes the dialog; no toast is shown.
		if (result != null) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(activity.context, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}

				if (ResponseParser.getCode(result).equals("100")) {
					String operateResult = ResponseParser.getValue("opres", result);
					String reason = ResponseParser.getValue("reason", result);

					// The check ignores case, so "true" also passes; any other opres keeps the
					// activity open with the reason shown.
					boolean flag = "TRUE"
							.equalsIgnoreCase(operateResult);
					if (flag) {
						Toast.makeText(activity.context, reason, Toast.LENGTH_SHORT).show();
						activity.setResult(2);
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
