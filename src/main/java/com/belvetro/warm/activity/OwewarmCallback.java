/*
 * Applies each paged server response to the list activity. It clears the loading indicators and
 * the loading flag, then either appends the parsed rows and refreshes the adapter or shows a
 * network-failure toast. When a failure arrives after rows already exist, currentPage is
 * decremented, undoing the scroll listener's pre-increment so that page is requested again.
 */
package com.belvetro.warm.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class OwewarmCallback implements ResultCallback {
	final OwewarmActivity activity;

	// init
	public OwewarmCallback(OwewarmActivity owewarmActivity) {
		this.activity = owewarmActivity;
	}

	@Override
	public void callBack(String res) {
		Log.i("欠税情况提醒", res);

		// 取消加载提示框
		if (activity.items.size() == 0) {
			// The dialog is dismissed only while items is empty, that is on the first page; later
			// pages just hide the footer.
			activity.cancleCommonDialog();
			// 隐藏底部提示框
			activity.footerView.setVisibility(View.INVISIBLE);
		} else {
			// 隐藏底部提示框
			activity.footerView.setVisibility(View.INVISIBLE);
		}
		// The flag is reset before any early return so the scroll listener can trigger another
		// load.
		activity.loading = false;
		if (res == null || res.equals("")) {
			if (activity.items.size() > 0) {
				activity.currentPage--;
			}
			Toast.makeText(activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
			return;
		}

		if (res.length() > 1) {
			if (res.equals("fail")) {
				if (activity.items.size() > 0) {
					activity.currentPage--;
				}
				Toast.makeText(
						activity.context,
						activity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
				return;
			}
			
			if (ResponseParser.getStatus(res).equals("100")) {
				activity.items.addAll(ResponseParser.getList(res));
				
				if (activity.items.size() != 0) {
					// pageIndex is set once, from totlecount of the first non-empty response. If
					// parsing fails it stays 0, and the scroll condition items.size() < 0 then
					// never loads more.
					if (activity.pageIndex == 0) {
						try {
							activity.pageIndex = Integer.parseInt(ResponseParser
									.getValue("totlecount", res));
						} catch (Exception e) {

						}
					}
					activity.adapter.notifyDataSetChanged();
				} else {

					activity.adapter.notifyDataSetChanged();
				}
				activity.adapter.notifyDataSetChanged();
			} else {
				if (activity.items.size() > 0) {
					activity.currentPage--;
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
