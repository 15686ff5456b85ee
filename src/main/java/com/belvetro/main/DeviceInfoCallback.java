/*
 * Handles the server reply to a device-information submission. Result code "100" produces no
 * visible effect. Every other outcome shows the network-failure toast: a null or empty reply, a
 * one-character reply, the literal "fail", or any other code.
 */
package com.belvetro.main;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

class DeviceInfoCallback implements ResultCallback {
	final MainActivity_V3 activity;
	DeviceInfoCallback(MainActivity_V3 activity0) {
		activity = activity0;
	}
	public void callBack(String result) {
		Log.i("提交设备信息返回", String.valueOf(result));
		if (result == null || result.equals("")) {
			Toast.makeText(activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		} else if (result.length() > 1) {
			if (result.equals("fail")) {
				Toast.makeText(activity.context,
						activity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
				return;
			}
			// The code is parsed only after the reply is known to be longer than one character and
			// not "fail".
			String status = ResponseParser.getResultCode(result);
			if(status.equals("100")) {
			} else {
				Toast.makeText(activity.context,
						activity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}
	}
}
