/*
 * Handles the server reply after SelectYuBaoActivity submits a log: it closes the progress dialog,
 * then either toasts a network or failure message, or, on code 100, toasts the reason and
 * finishes.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class SaveLogResultCallback2 implements ResultCallback {
	final SelectYuBaoActivity activity;
	
	public SaveLogResultCallback2(SelectYuBaoActivity selectyubaoactivity) {
		super();
		activity = selectyubaoactivity;
	}

	@Override
	public void callBack(String result) {
		// Runs first, so the waiting dialog closes on every path.
		activity.cancleCommonDialog();

		if (result != null) {
			// A null reply, or one of at most one character, is treated as a network failure.
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}
				String sss = ResponseParser
						.getCode(result);
				// Any code other than 100 shows the generic failure toast and keeps the screen
				// open.
				if (sss.equals("100")) {
					String opres = ResponseParser
							.getValue("opres", result);
					if (opres.equals("TRUE")) {
						String message = ResponseParser
								.getValue("reason", result);
						Toast.makeText(activity, message,
								Toast.LENGTH_SHORT).show();

					} else {
						String message = ResponseParser
								.getValue("reason", result);
						if (message != null) {
							Toast.makeText(activity, message,
									Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(activity, "填写日志失败，请稍后再试！",
									Toast.LENGTH_SHORT).show();
						}

					}
					// Runs for either opres value, so the screen closes whenever code 100 arrives.
					activity.finish();
				} else {
					Toast.makeText(activity, "填写日志失败，请稍后再试！",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity, "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT)
					.show();
		}
	}

}
