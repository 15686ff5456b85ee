/*
 * Handles each page reply for DjxxListActivity and shares loading, page, offset and items with it.
 * loading is cleared on every reply, and page steps back by one on failure when rows are already
 * shown. A page-1 reply replaces the items instead of adding to them. The first non-empty success
 * reply stores its "totlecount" in offset. A success reply that leaves the list empty opens an
 * alert, whose button uses DjxxListAlertListener to close the screen.
 */
package com.belvetro.warm.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class DjxxListCallback implements ResultCallback {
	final DjxxListActivity activity;

	public DjxxListCallback(DjxxListActivity djxxListActivity) {
		this.activity = djxxListActivity;
	}

	public void callBack(String result) {
		if (activity.items.size() == 0) {
			activity.cancleCommonDialog();
			activity.footer.setVisibility(View.INVISIBLE);
		} else {
			activity.footer.setVisibility(View.INVISIBLE);
		}
		Log.i("税务登记信息列表", result);
		activity.loading = false;
		// A null or empty reply is a network failure. page is stepped back only when rows exist,
		// so a failed first request keeps its page number.
		if (result == null || result.equals("")) {
			if (activity.items.size() > 0) {
				activity.page--;
			}
			Toast toast = Toast
					.makeText(activity.context,
							activity.getResources().getString(
									R.string.network_failed),
							Toast.LENGTH_SHORT);
			toast.show();

		} else {
			if (result.length() > 1) {
				// The literal reply "fail" is handled like a network failure and returns before
				// any parsing.
				if (result.equals("fail")) {
					if (activity.items.size() > 0) {
						activity.page--;
					}
					Toast toast = Toast
							.makeText(activity.context,
									activity.getResources().getString(
											R.string.network_failed),
									Toast.LENGTH_SHORT);
					toast.show();
					return;
				}
				String code = ResponseParser.getCode(result);
				if (code.equals("100")) {
					// Clearing on page 1 means a reload of the first page does not add its rows to
					// the old ones.
					if (activity.page == 1) {
						activity.items.clear();
					}
					activity.items.addAll(ResponseParser.getList(result));
					// With no rows at all, an alert is used instead of a toast. Its listener
					// finishes the activity when pressed.
					if (activity.items.size() == 0) {
						activity.showbuttonAlert("未找到相关税务登记信息！",
								new DjxxListAlertListener(this), null);
						activity.adapter.notifyDataSetChanged();
					} else {
						// offset is set from "totlecount" only while it is 0, so only the first
						// non-empty reply sets it. A value that does not parse leaves it at 0.
						if (activity.offset == 0) {
							try {
								activity.offset = Integer
										.parseInt(ResponseParser.getField(
												"totlecount", result));
							} catch (Exception e) {
							}
						}
						activity.adapter.notifyDataSetChanged();
					}
					activity.adapter.notifyDataSetChanged();
				} else {
					if (activity.items.size() > 0) {
						activity.page--;
					}
					Toast toast = Toast
							.makeText(activity.context,
									activity.getResources().getString(
											R.string.network_failed),
									Toast.LENGTH_SHORT);
					toast.show();
				}
			} else {
				Toast toast = Toast
						.makeText(activity.context,
								activity.getResources().getString(
										R.string.network_failed),
								Toast.LENGTH_SHORT);
				toast.show();
			}
		}
	}

}
