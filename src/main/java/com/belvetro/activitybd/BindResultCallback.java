/*
 * Handles the reply to the device binding request sent by NewActitvity. It first dismisses the
 * common dialog. On result code "100" it reads the reason and opres tags, then shows the reason in
 * an alert whose button handler receives opres as a boolean. A null, empty, one-character, "fail"
 * or non-"100" reply shows the network failure toast instead.
 */
package com.belvetro.activitybd;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class BindResultCallback implements ResultCallback {

	final NewActitvity activity;
	
	public BindResultCallback(NewActitvity activity) {
		this.activity = activity;
		
	}
	
	@Override
	public void callBack(String result) {
		activity.cancleCommonDialog();
		if (result != null && !result.equals("")) {
			if (result.length() > 1) {
				Log.i("Notice_Ydwd_del", result);
				if (result.equals("fail")) {
					Toast.makeText(activity.context,
							activity.getResources().getString(R.string.network_failed),
							Toast.LENGTH_SHORT).show();
					return;
				}
				if (ResponseParser.getResultCode(result).equals("100")) {
					String reason = ResponseParser
							.getTagValue("reason", result);
					// Boolean.parseBoolean gives true only for "true" in any letter case, and
					// false for a missing or other value.
					boolean opres = Boolean.parseBoolean(ResponseParser
							.getTagValue("opres", result));
					activity.showbuttonAlert(reason,
							new BindResultClickListener(this, opres),null);
					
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
		} else {
			Toast.makeText(activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}

	
	}

}
