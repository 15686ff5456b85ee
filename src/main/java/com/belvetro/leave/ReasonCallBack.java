/*
 * Closes the common dialog, then, for a code "100" reply, shows the reply's reason in a two-button
 * alert. Confirm closes the alert and finishes the activity; cancel only closes the alert.
 */
package com.belvetro.leave;

import android.text.TextUtils;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

class ReasonCallBack implements ResultCallback {
	final KaoHeYiChangShuoMingActivity activity;
	
	ReasonCallBack(KaoHeYiChangShuoMingActivity k) {
		this.activity = k;
	}

	@Override
	public void callBack(String result) {
		activity.cancleCommonDialog();
		// Empty or "fail" replies get the network_failed toast, and other codes get the
		// network_null toast.
		if (!TextUtils.isEmpty(result) && !result.equals("fail")) {
			if (ResponseParser.getCode(result).equals("100")) {
				String reason = ResponseParser.getValue(
						"reason", result);
				activity.showbuttonAlert(reason,
						new ConfirmClickListener2(this),
						new CancelClickListener2(this));
			} else {
				Toast.makeText(activity.context, R.string.network_null,
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity.context, R.string.network_failed,
					Toast.LENGTH_SHORT).show();
		}
	}
}
