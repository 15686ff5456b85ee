/*
 * Applies each paged search response to the list activity. It clears the loading indicators and
 * the loading flag, then either merges the parsed rows and refreshes the adapter or shows a
 * network-failure toast. When a failure arrives after rows already exist, page is decremented, so
 * the scroll listener's pre-increment is undone and that page is requested again.
 */
package com.belvetro.warm.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class ZdsyqyrkcxCallback implements ResultCallback {
	final ZdsyqyrkcxListActivity activity;

	// init
	public ZdsyqyrkcxCallback(ZdsyqyrkcxListActivity zdsyqyrkcxListActivity) {
		this.activity = zdsyqyrkcxListActivity;
	}

	@Override
	public void callBack(String res) {

		if (activity.items.size() == 0) {
			activity.cancleCommonDialog();
			// 隐藏底部提示框
			activity.footer.setVisibility(View.INVISIBLE);
		} else {
			// 隐藏底部提示框
			activity.footer.setVisibility(View.INVISIBLE);
		}
		// The flag is reset before any early return so another load can be started.
		activity.loading = false;
		Log.i("重点企业", res);

		if (res == null || res.equals("")) {
			if (activity.items.size() > 0) {
				activity.page--;
			}
			Toast.makeText(activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
			return;
		}

		if (res.length() > 1) {

			if (res.equals("fail")) {
				if (activity.items.size() > 0) {
					activity.page--;
				}
				Toast.makeText(
						activity.context,
						activity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
				return;
			}
			if (ResponseParser.getStatus(res).equals("100")) {
				// Page 1 replaces the list instead of appending to it, so a repeated first query
				// does not duplicate rows.
				if (activity.page == 1)
					activity.items.clear();

				activity.items.addAll(ResponseParser.getList(res));
				if (activity.items.size() != 0) {
					// totalCount is set once, from totlecount. A failed parse leaves it 0, which
					// makes the scroll listener's check items.size() < totalCount false.
					if (activity.totalCount == 0) {
						try {
							activity.totalCount = Integer.parseInt(ResponseParser
									.getValue("totlecount", res));
						} catch (Exception e) {

						}
					}
					activity.adapter.notifyDataSetChanged();
				} else {
					// An empty result shows an alert whose button closes this screen.
					activity.showbuttonAlert("未找到相关企业信息！",
							new ZdsyqyrkcxAlertClickListener(this), null);
					activity.adapter.notifyDataSetChanged();
				}
				activity.adapter.notifyDataSetChanged();
			} else {
				if (activity.items.size() > 0) {
					activity.page--;
				}
				Toast.makeText(
						activity.context,
						activity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}
	}
}
