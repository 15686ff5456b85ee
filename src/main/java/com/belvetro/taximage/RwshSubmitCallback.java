/*
 * Handles a server reply for the image review screen. It closes the loading dialog and clears the
 * loading flag, and for result code 100 it shows a result alert whose button either reloads the
 * list or just dismisses. Any other reply shows a network-failure toast, and exceptions are
 * swallowed.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class RwshSubmitCallback implements ResultCallback {
	final TaxImage_Rwsh_pictrues activity;

	public RwshSubmitCallback(TaxImage_Rwsh_pictrues activity) {
		this.activity = activity;
	}

	public void callBack(String result) {
		try {
			activity.cancleCommonDialog();
			activity.loading = false;
			if (result == null || result.equals("")) {
				Toast.makeText(activity.context,
						activity.getResources()
								.getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(activity.context,
							activity.getResources()
									.getString(R.string.network_failed),
							Toast.LENGTH_SHORT).show();
				}
				String status = ResponseParser.getResultCode(result);
				if (status.equals("100")) {
					Log.i("任务审核：影像列表-符合", result);
					// This tag check picks the alert: SubmitSuccessClickListener reloads the list
					// from page one, while SubmitFailureClickListener only dismisses the alert.
					if (!result.contains("<success>")) {
						activity.showbuttonAlert("操作成功！",
								new SubmitSuccessClickListener(this), null);
					} else {
						activity.showbuttonAlert("操作失败！",
								new SubmitFailureClickListener(this), null);
					}
				} else {
					Toast.makeText(activity.context,
							activity.getResources()
									.getString(R.string.network_failed),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity.context,
						activity.getResources()
								.getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {

		}
	}
}
