/*
 * Handles the first server reply when CheckOldActivity loads a record. On result code 100 it
 * stores SLH in the shared currentValue and fills three header inputs. It then takes the part
 * after '#' as recordId and calls loadInvoiceNotice. A null reply, a reply of one character or
 * less, "fail", or any other code closes the common dialog and shows a network-error toast.
 */
package com.belvetro;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class FirstPartCallback implements ResultCallback {
	final CheckOldActivity activity;
	FirstPartCallback(CheckOldActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void callBack(String res) {
		Log.i("第一部分数据", String.valueOf(res));
		// Cleared on every reply, whether or not it succeeds.
		activity.isLoading = false;
		if (res != null) {
			if (res.length() > 1) {
				if (res.equals("fail")) {
					activity.cancleCommonDialog();
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}
				if (ResponseParser.getResultCode(res).equals(
						"100")) {
					CheckOldActivity.currentValue = ResponseParser.getField(
							"SLH", res);
					activity.inputFirst.setText(ResponseParser.getField(
							"SQR", res));
					activity.inputSecond.setText(ResponseParser.getField(
							"JJYJRQ", res));
					activity.inputFourth.setText(ResponseParser.getField(
							"HDZSE", res));
					try {
						if (res.contains("#")) {
							// For a reply like "...#42#..." recordId becomes "42"; a reply without
							// '#' keeps the previous recordId.
							activity.recordId = res.split("#")[1];
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Success leaves the common dialog open; in this callback only the failure
					// branches close it.
					activity.loadInvoiceNotice();
				} else {
					activity.cancleCommonDialog();
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				activity.cancleCommonDialog();
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		} else {
			activity.cancleCommonDialog();
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}
}
