/*
 * Handles the reply to CheckOldAddActivity's final save request. The progress dialog is cancelled
 * first on every reply. Only result code 100 shows a saved toast, sets result code 40 and
 * finishes; null, short, "fail" or other replies show a network-error toast.
 */
package com.belvetro;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class SaveResultCallback implements ResultCallback {
	final CheckOldAddActivity activity;
	SaveResultCallback(CheckOldAddActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void callBack(String res) {
		activity.progressDialog.cancel();
		if (res != null) {
			if (res.length() > 1) {
				if (res.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}
				if (ResponseParser.getResultCode(res).equals(
						"100")) {
					Toast.makeText(activity, "保存成功！", Toast.LENGTH_LONG).show();
					// CheckOldActivity opened this screen with request code 40 from both
					// AddOldClickListener and EditOldItemClickListener.
					activity.setResult(40);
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
