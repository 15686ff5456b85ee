/*
 * Handles the server reply for one page of query results, appending the parsed rows to the result
 * activity and refreshing its adapter. Every path first closes the loading dialog and clears the
 * loading flag, so scrolling can request another page. On failure the page counter is stepped back
 * when rows already exist, and a network-failure toast is shown.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class QueryResultCallback2 implements ResultCallback {
	final TaxImage_Rwsh_yjzcxResult activity;

	public QueryResultCallback2(TaxImage_Rwsh_yjzcxResult activity) {
		this.activity = activity;
	}

	public void callBack(String result) {
		try {
			activity.cancleCommonDialog();
			activity.loading = false;
			// firstPage is decremented only when rows exist, which undoes the scroll listener's
			// increment; the first page, loaded into an empty list, keeps its number.
			if (result == null || result.equals("")) {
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
					Log.i("预警值查询", result);
					activity.items.addAll(ResponseParser.parseItems(result));
					if (activity.items.size() != 0) {
						// pageIndex holds the total row count, read from totlecount only on the
						// first non-empty page; a non-numeric value is ignored and leaves it at 0,
						// which stops the scroll listener from loading more.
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
						// An empty list after appending means there are no records at all, and the
						// alert's button finishes this screen.
						activity.showbuttonAlert("没有查询到相关记录！请单击确定返回。",
								new EmptyQueryResultClickListener(this), null);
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
			Log.e("预警值查询", "callBack", e);
			Toast.makeText(activity.context,
					activity.getResources()
							.getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}
	}
}
