/*
 * Adds one page of mail from a server reply to activity.items and refreshes the list. On the first
 * successful reply it also sets pageSize from totlecount, which the scroll listener uses as the
 * total at which to stop loading.
 */
package com.belvetro.oa;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class YjtxListCallback implements ResultCallback {

	final Yjtx_list activity;

	public YjtxListCallback(Yjtx_list context) {
		this.activity = context;
	}

	@Override
	public void callBack(String result) {

		// The dialog is dismissed only on the first load, while items is still empty.
		if (activity.items.size() == 0) {
			activity.cancleCommonDialog();
		}

		activity.loading = false;
		if (result == null || result.equals("")) {
			if (activity.items.size() > 0) {
				activity.pageIndex--;
			}
			Toast.makeText(activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
			return;
		}
		if (result.length() > 1) {
			if (result.equals("fail")) {
				// A "fail" reply undoes the page step made by the scroll listener and returns
				// early, so scrolling to the end again retries the same page.
				if (activity.items.size() > 0) {
					activity.pageIndex--;
				}
				Toast.makeText(
						activity.context,
						activity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
				return;
			}
			if (ResponseParser.getCode(result).equals("100")) {
				activity.items.addAll(ResponseParser.getList(result));

				if (activity.items.size() != 0) {
					if (activity.pageSize == 0) {
						// For example, a totlecount of 45 sets pageSize to 45, and the scroll
						// listener keeps loading pages until items holds 45 entries. A parse
						// failure leaves pageSize at 0, which stops any further loads.
						try {
							activity.pageSize = Integer.parseInt(ResponseParser
									.getValue("totlecount", result));
						} catch (Exception e) {

						}
					}
					activity.adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(activity.context, "对不起，未查询到记录！",
							Toast.LENGTH_SHORT).show();
					activity.adapter.notifyDataSetChanged();
				}
				activity.adapter.notifyDataSetChanged();
			} else {
				if (activity.items.size() > 0) {
					activity.pageIndex--;
				}
				Toast.makeText(
						activity.context,
						activity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			// A one-character reply shows the toast without stepping pageIndex back.
			Toast.makeText(
					activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}

	}

}
