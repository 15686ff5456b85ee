/*
 * Handles the reply to CheckOldActivity's submit: the common dialog is closed first on every
 * reply. Result code 100 then shows a submitted toast and finishes the activity. A null reply, one
 * of one character or less, "fail" or any other code shows a network-error toast and keeps the
 * screen open.
 */
package com.belvetro;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class SubmitCallback implements ResultCallback {
	final CheckOldActivity activity;
	SubmitCallback(CheckOldActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void callBack(String res) {
		activity.cancleCommonDialog();
		if (res != null) {
			if (res.length() > 1) {
				if (res.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}
				if (ResponseParser.getResultCode(res).equals("100")) {
					Toast.makeText(activity, "提交成功！", Toast.LENGTH_LONG).show();
					activity.finish();
				} else {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}
}
