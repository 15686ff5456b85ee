/*
 * Handles the server reply to a task submission from the detail screen. It first closes the
 * progress dialog and clears the loading flag, so a new request can start even when this reply
 * fails. A null, empty or one-character reply, or a code other than "100", shows the
 * network-failure toast. On code "100", the "opres" flag chooses the alert's confirm handler.
 * AuditSuccessListener finishes the screen, while AuditFailListener keeps it open. Both show the
 * server's "reason" text.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

public class DetailAuditCallback implements ResultCallback {
	final TaxImage_Rwsh_Detail activity;

	public DetailAuditCallback(
			TaxImage_Rwsh_Detail detail) {
		this.activity = detail;
	}

	public void callBack(String json) {
		// Any exception thrown while handling the reply is swallowed, so no toast or alert appears
		// for it.
		try {
			activity.cancleCommonDialog();
			activity.loading = false;
			if (json == null || json.equals("")) {
				Toast.makeText(
						this.activity.context,
						this.activity
								.getResources().getString(
										R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
				return;
			} else if (json.length() > 1) {
				if (json.equals("fail")) {
					Toast.makeText(
							activity.context,
							activity.getResources()
									.getString(
											R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
				}
				if (ResponseParser.getCode(json).equals("100")) {
					Log.i("任务审核：资料列表-审核", json);
					// Only the text "true", in any letter case, counts as success. Any other
					// value, such as "false" or "1", takes the failure alert.
					if (Boolean.parseBoolean(ResponseParser.getValue(
							"opres", json)
							.toLowerCase())) {
						activity.showbuttonAlert(ResponseParser.getValue(
								"reason", json),
								new AuditSuccessListener(this),
								null);
					} else {
						activity.showbuttonAlert(ResponseParser.getValue(
								"reason", json),
								new AuditFailListener(this),
								null);
					}
				} else {
					Toast.makeText(
							this.activity.context,
							this.activity
									.getResources()
									.getString(
											R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(
						activity.context,
						activity.getResources()
								.getString(
										R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
			}
		} catch (Exception e) {
		}
	}
}
