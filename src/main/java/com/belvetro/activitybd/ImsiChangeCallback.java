/*
 * Handles the server reply to the phone-number change sent from bgsjhActitvity. It closes the
 * progress dialog first. A null, empty, one-character or "fail" reply, or any result code other
 * than "100", ends in a network-failure toast. Under code "100", an opres of "FALSE" shows the
 * server's reason. Otherwise it sets the activity's changed flag and shows a confirmation alert
 * naming handler, and both of its buttons lead to MainActivity_V3.
 */
package com.belvetro.activitybd;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class ImsiChangeCallback implements ResultCallback {
	final bgsjhActitvity activity;

	public ImsiChangeCallback(bgsjhActitvity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String resultData) {
		activity.cancleCommonDialog();
		if (resultData != null && !resultData.equals("")) {
			if (resultData.length() > 1) {
				Log.i("Notice_Ydwd_del", resultData);
				if (resultData.equals("fail")) {
					Toast.makeText(activity.context, activity.getResources()
							.getString(R.string.network_failed),
							Toast.LENGTH_SHORT).show();
					return;
				}
				if (ResponseParser.getResultCode(resultData).equals("100")) {
					String reason = ResponseParser.getResultValue("reason", resultData);
					if ("FALSE".equals(ResponseParser.getResultValue("opres", resultData))) {
						Toast.makeText(activity.context, reason,
								Toast.LENGTH_SHORT).show();
					} else {
						// changed becomes true whenever the lookup returns any non-null imsiqz
						// value, including an empty string. It is false only when the lookup
						// returns null.
						activity.changed = ResponseParser.getResultValue("imsiqz", resultData)==null?false:true;
						activity.showbuttonAlert("提交变更手机号申请成功！请联系审核人员进行审核("
								+ activity.handler + ")",
								new ImsiChangeMainClickListener(this),
								new ImsiChangeMainClickListener(this));
					}
				} else {
					Toast.makeText(activity.context, activity.getResources()
							.getString(R.string.network_failed),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity.context, activity.getResources()
						.getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity.context, activity.getResources()
					.getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}

	}

}
