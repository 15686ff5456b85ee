/*
 * Hands a reply with code "100" to QingJiaShenHeDetailActivity1.onDataLoaded after closing the
 * common dialog. Null, one-character or "fail" replies toast a network check, and any other code
 * is dropped without a message.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class DetailLoadCallback implements ResultCallback {
	final QingJiaShenHeDetailActivity1 activity;

	public DetailLoadCallback(QingJiaShenHeDetailActivity1 activity) {
		this.activity = activity;
	}

	public void callBack(String result) {
		activity.cancleCommonDialog();

		if (result != null) {
			if (result.length() > 1) {
				// With no return here, "fail" still reaches the code check below.
				if (result.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}

				if (ResponseParser.getCode(result).equals("100")) {
					// 依据服务器返回的结果，进行处理
					activity.onDataLoaded(result);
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
