package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

/**
 * Handles each page of the task-list query. It closes the dialog and clears loading before
 * anything else, so paging can resume after a failure. On code "100" the parsed rows are appended
 * to activity.items, and the total count is read into pageIndex once. The adapter is then
 * refreshed. An empty list shows an alert. A null, empty or one-character reply, or a code other
 * than "100", shows the network-failure toast.
 */
public class RwshQueryCallback implements ResultCallback {
	final TaxImage_Rwsh activity;

	public RwshQueryCallback(TaxImage_Rwsh rwsh) {
		this.activity = rwsh;
	}

	public void callBack(String json) {
		// Any exception thrown here is caught and dropped without a message.
		try {
			activity.cancleCommonDialog();
			activity.loading = false;
			if (json == null || json.equals("")) {
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
				return;
			} else if (json.length() > 1) {
				if (json.equals("fail")) {
					Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
				}
				if (ResponseParser.getCode(json).equals("100")) {
					Log.i("任务审核", json);
					// Rows accumulate across pages, so each reply adds to the rows already shown.
					activity.items.addAll(ResponseParser.getList(json));
					if (activity.items.size() != 0) {
						// the total record count is only read once
						if (activity.pageIndex == 0) {
							try {
								activity.pageIndex = Integer.parseInt(ResponseParser.getValue("totlecount", json));
							} catch (Exception e) {
							}
						}
						activity.adapter.notifyDataSetChanged();
					} else {
						// After addAll, zero rows means no page has returned anything.
						String mess = "没有查询到相关任务记录！";
						activity.showbuttonAlert(mess, new RwshQueryAlertListener(this), null);
						activity.adapter.notifyDataSetChanged();
					}
					activity.adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
			}
		} catch (Exception e) {
		}
	}
}
