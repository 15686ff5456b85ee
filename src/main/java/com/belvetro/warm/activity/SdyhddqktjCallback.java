/*
 * Applies each paged server response to the list activity. It clears the loading indicators and
 * the loading flag, then either appends the parsed rows and refreshes the adapter or shows a
 * toast. When a failure arrives after rows already exist, currentPage is decremented, undoing the
 * scroll listener's pre-increment so that page is requested again. A success with no rows at all
 * shows the no-record message.
 */
package com.belvetro.warm.activity;

import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class SdyhddqktjCallback implements ResultCallback{
	final SdyhddqktjActivity activity;
	
	public SdyhddqktjCallback(SdyhddqktjActivity sdyhddqktjActivity) {
		this.activity = sdyhddqktjActivity;
	}

	@Override
	public void callBack(String res) {

		
		// 如果数据为空
		if (activity.items.size() == 0) {
			activity.cancleCommonDialog(); // 取消加载提示框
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

		// A one-character response skips parsing and only shows the failure toast, leaving
		// currentPage as it is.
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
					// stops further pages.
					if (activity.pageIndex == 0) {
						try {
							activity.pageIndex = Integer.parseInt(ResponseParser
									.getValue("totlecount", res)); // 总记录数
						} catch (Exception e) {
						}
					}
					activity.adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(activity.context,
							activity.getResources().getString(R.string.norecord),
							Toast.LENGTH_SHORT).show();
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
