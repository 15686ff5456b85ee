/*
 * First half of a two-request save in CheckOldAddActivity. On result code 100 it passes the same
 * params list to submitFpyjfb and leaves the progress dialog open for that request. Any other
 * reply cancels the dialog and shows a network-error toast.
 */
package com.belvetro;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class SubmitRequestCallback implements ResultCallback {
	final CheckOldAddActivity activity;
	SubmitRequestCallback(CheckOldAddActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void callBack(String res) {
		if (res != null) {
			if (res.length() > 1) {
				if (res.equals("fail")) {
					activity.progressDialog.cancel();
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}
				if (ResponseParser.getResultCode(res).equals("100")) {
					// params is the list SaveClickListener built, so it must stay unchanged
					// between the two requests.
					activity.submitFpyjfb(activity.params);
				} else {
					activity.progressDialog.cancel();
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}
			} else {
				activity.progressDialog.cancel();
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		} else {
			activity.progressDialog.cancel();
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}
}
