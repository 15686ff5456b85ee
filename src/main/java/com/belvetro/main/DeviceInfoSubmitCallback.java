/*
 * Handles the server reply to a device-information submit for MainActivity_V2 by checking the
 * reply string in stages. Every failure path shows the same network-failed toast. A reply whose
 * result code is "100" is accepted and nothing more is done.
 */
package com.belvetro.main;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

class DeviceInfoSubmitCallback implements ResultCallback {
	final MainActivity_V2 mainActivity;

	DeviceInfoSubmitCallback(MainActivity_V2 mainActivity) {
		super();
		this.mainActivity = mainActivity;
	}

	@Override
	public void callBack(String result) {
		Log.i("提交设备信息返回", String.valueOf(result));
		// Null, empty and one-character replies never reach ResponseParser; they fall to the
		// toasts in the else branches, so only strings of two or more characters are parsed.
		if (result != null && !result.equals("")) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(
							mainActivity.context,
							mainActivity.getResources().getString(
									R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
					return;
				}
				if (ResponseParser.getResultCode(result).equals("100")) {
					
				} else {
					Toast.makeText(
							mainActivity.context,mainActivity.getResources().getString(R.string.network_failed),Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(mainActivity.context,
						mainActivity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(mainActivity.context,
					mainActivity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
					.show();
		}
	}
}
