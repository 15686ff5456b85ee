/*
 * Handles the server reply for one page of the review image list, appending the parsed rows to the
 * list activity and refreshing its adapter. Each reply first closes the loading dialog and clears
 * the loading flag. Empty, fail, non-100 and one-character replies show a network-failure toast,
 * and any exception is swallowed silently.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class RwshListLoadCallback implements ResultCallback {
	final TaxImage_Rwsh_pictrues activity;

	public RwshListLoadCallback(TaxImage_Rwsh_pictrues activity) {
		this.activity = activity;
	}

	public void callBack(String result) {
		try {
			activity.cancleCommonDialog();
			activity.loading = false;
			if (result == null || result.equals("")) {
				// firstPage is reduced only when rows already exist, so a failed first load leaves
				// it unchanged.
				if (activity.items.size() > 0) {
					activity.firstPage--;
				}
				Toast.makeText(activity.context,
						activity.getResources()
								.getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (result.length() > 1) {
				if (result.equals("fail")) {
					if (activity.items.size() > 0) {
						activity.firstPage--;
					}
					Toast.makeText(activity.context,
							activity.getResources()
									.getString(R.string.network_failed),
							Toast.LENGTH_SHORT).show();
					return;
				}
				String status = ResponseParser.getResultCode(result);
				if (status.equals("100")) {
					Log.i("任务审核：影像列表", result);
					activity.items.addAll(ResponseParser.parseItems(result));
					if (activity.items.size() != 0) {
						// The total from totlecount is stored in pageIndex only once, on the first
						// non-empty page; the adapter then shows it as the denominator of each
						// row's number.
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
						// No rows after appending means there is nothing to review, and the
						// alert's button finishes this activity.
						activity.showbuttonAlert("没有查询到相关记录！请单击确定返回。",
								new EmptyListClickListener(this), null);
						activity.adapter.notifyDataSetChanged();
					}
					activity.adapter.notifyDataSetChanged();
				} else {
					if (activity.items.size() > 0) {
						activity.firstPage--;
					}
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
