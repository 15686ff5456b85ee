/*
 * Handles the server reply for an ShRwXqActivity request: it closes the progress dialog, then on
 * code 100 stores opres in busy and shows an alert carrying the reason text.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class ShRwXqResultCallback2 implements ResultCallback {
	final ShRwXqActivity activity;
	
	public ShRwXqResultCallback2(ShRwXqActivity rwshxqactivity) {
		super();
		activity = rwshxqactivity;
	}


	@Override
	public void callBack(String result) {
		activity.cancleCommonDialog();

		if (result != null) {
			// A null reply, or one of one character or less, gives the network toast; codes other
			// than 100 show nothing.
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}
				String sss = ResponseParser
						.getCode(result);
				if (sss.equals("100")) {
					String opres = ResponseParser
							.getValue("opres", result);
					// parseBoolean is true only for "true" in any letter case, so any other opres,
					// including null, leaves busy false.
					activity.busy = Boolean.parseBoolean(opres);
					if (activity.busy) {
						// When busy, confirming the alert returns result 100 and finishes;
						// otherwise it only dismisses.
						activity.showbuttonAlert(ResponseParser
								.getValue("reason", result),
								new FinishWithResultListener(this), null);
					} else {
						activity.showbuttonAlert(ResponseParser
								.getValue("reason", result),
								new DismissAlertListener(this), null);
					}
				}
			} else {
				Toast.makeText(activity, "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			}

		} else {
			Toast.makeText(activity, "请检查网络连接！",
					Toast.LENGTH_SHORT).show();

		}
	}
	
	

}
