/*
 * Handles the server reply for one page of AnsrlxtjActivity's list by appending parsed rows to the
 * activity's dataList and refreshing its adapter. It reads and writes the activity's fields
 * directly. loading is cleared on every reply so another request can start. page steps back by one
 * on a failed reply, but only when rows are already shown. pageIndex takes the "totlecount" value
 * from the first non-empty success reply.
 */
package com.belvetro.warm.activity;

import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class AnsrlxtjCallback implements ResultCallback {
	final AnsrlxtjActivity activity;

	public AnsrlxtjCallback(AnsrlxtjActivity ansrlxtjActivity) {
		this.activity = ansrlxtjActivity;
	}

	public void callBack(String result) {
		// The common dialog is dismissed only while no rows are shown yet. The footer is hidden in
		// both branches.
		if (activity.dataList.size() == 0) {
			activity.cancleCommonDialog();
			activity.footerLayout.setVisibility(View.INVISIBLE);
		} else {
			activity.footerLayout.setVisibility(View.INVISIBLE);
		}
		activity.loading = false;
		// A null or empty reply counts as a network failure. A failure on the first page leaves
		// page as it is, because the list is still empty.
		if (result == null || result.equals("")) {
			if (activity.dataList.size() > 0) {
				activity.page--;
			}
			Toast toast = Toast.makeText(activity.context, activity
					.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT);
			toast.show();

		} else {
			// A one-character reply skips the parsing below and only shows the failure toast,
			// without changing page.
			if (result.length() > 1) {
				if (result.equals("fail")) {
					if (activity.dataList.size() > 0) {
						activity.page--;
					}
					Toast toast = Toast.makeText(activity.context, activity
							.getResources().getString(R.string.network_failed),
							Toast.LENGTH_SHORT);
					toast.show();
					return;
				}
				String code = ResponseParser.getCode(result);
				// "100" is the only code treated as success. Any other code steps page back and
				// shows the failure toast.
				if (code.equals("100")) {
					activity.dataList
							.addAll(ResponseParser.getList(result));
					if (activity.dataList.size() != 0) {
						// Only the first non-empty success reply sets pageIndex, because later
						// replies find it non-zero. A value that does not parse is swallowed and
						// leaves it at 0.
						if (activity.pageIndex == 0) {
							try {
								activity.pageIndex = Integer
										.parseInt(ResponseParser.getField(
												"totlecount", result));
							} catch (Exception e) {
							}
						}
						activity.adapter.notifyDataSetChanged();

					} else {
						Toast toast = Toast.makeText(activity.context, activity
								.getResources().getString(R.string.norecord),
								Toast.LENGTH_SHORT);
						toast.show();
						activity.adapter.notifyDataSetChanged();
					}
					activity.adapter.notifyDataSetChanged();
					
				} else {
					if (activity.dataList.size() > 0) {
						activity.page--;
					}
					Toast toast = Toast.makeText(activity.context, activity
							.getResources().getString(R.string.network_failed),
							Toast.LENGTH_SHORT);
					toast.show();
				}
			} else {
				Toast toast = Toast.makeText(activity.context, activity
						.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT);
				toast.show();
			}
		}
	}
}
