/*
 * Handles the reply to the entrust request: a "fail" reply or a status code other than "100" shows
 * a network toast, while a "100" reply toasts success or failure from its success field, after
 * which the activity's dialog is dismissed.
 */
package com.zendevo.rstx;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 *委托服务请求的结果处理
 */
class EntrustResultCallback implements ResultCallback {

	EntrustResultCallback(EntrustConfirmListener listener) {
		parent = listener;
	}

	final EntrustConfirmListener parent;

	@Override
	public void callBack(String result) {
		// Null replies and replies of one character or less show no toast but still reach the
		// dialog dismissal at the end.
		if (result != null && result.length() > 1) {
			if (result.equals("fail")) {
				Toast.makeText(
						parent.outer.activity.getApplicationContext(),
						"请检查网络连接！", Toast.LENGTH_SHORT).show();
			} else if (ResponseParser.getStatusCode(result).equals("100")) {
				try {
					// The success flag is accepted as "TRUE" or "true"; any other value toasts
					// failure, and a parse exception is only logged, so no toast appears.
					if (ResponseParser.getValue("success",
							result).equals(
							"TRUE") || ResponseParser.getValue("success", result).equals("true")) {
						Toast.makeText(
								parent.outer.activity.getApplicationContext(),
								"委托成功", Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(
								parent.outer.activity.getApplicationContext(),
								"委托失败", Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				Toast.makeText(
						parent.outer.activity.getApplicationContext(),
						"请检查网络连接！ ", Toast.LENGTH_SHORT).show();
			}
		}
		// Reached after each toast branch above and also for null or too-short replies, so the
		// confirmation dialog closes in those cases too.
		parent.outer.activity.dialog.dismiss();
	}

}
