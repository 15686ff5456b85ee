/*
 * Handles the reply to one page request of the tax registration change list and updates
 * RegChangeSelectListActivity's shared paging state. Before it looks at the reply, it hides the
 * footer and clears the loading flag, dismissing the common dialog if dataList is still empty.
 * When the reply carries code "100", its rows are appended, the total row count is stored once,
 * and the adapter is refreshed. Every other reply produces a network-failure toast.
 * RegChangeSelectListScrollListener reads loading and loadedCount to decide whether another page
 * may be requested.
 */
package com.belvetro.sscx.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

/**
 * 变更税务登记查询回调
 */
public class RegChangeSelectListCallback implements ResultCallback {

	final RegChangeSelectListActivity activity;

	public RegChangeSelectListCallback(
	        RegChangeSelectListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
		Log.i("变更税务登记查询结果", result);
		// No rows yet means this reply answers the initial query, whose dialog must now be closed;
		// paging replies only hide the footer.
		if (activity.dataList.size() == 0) {
			activity.cancleCommonDialog();
			activity.footerView.setVisibility(View.INVISIBLE);
		} else {
			activity.footerView.setVisibility(View.INVISIBLE);
		}
		// Cleared first so that a failed or empty reply does not block later page requests.
		activity.loading = false;
		// A reply must be non-null, longer than one character, not "fail" and carry code "100" to
		// change any data.
		if (result != null && !result.equals("")) {
			if (result.length() > 1) {
				if (result.equals("fail")) { // 请求失败
					Toast.makeText(
							activity.context,
					        activity.getResources().getString(R.string.network_failed),
					        Toast.LENGTH_SHORT).show();
					return;
				}
				if (ResponseParser.getCode(result).equals(
						"100")) { // 请求成功
					// Each page is appended, so dataList grows across replies in arrival order.
					activity.dataList
					        .addAll(ResponseParser
					                .getList(result));
					if (activity.dataList.size() != 0) {
						// The total is taken only while loadedCount is 0, that is, from the first
						// page with rows; "42" gives 42. A parse failure leaves 0, and size < 0
						// then stops all further paging.
						if (activity.loadedCount == 0) {
							try {
								activity.loadedCount = Integer
								        .parseInt(ResponseParser
								                .getValue("totlecount",
								                        result));
							} catch (Exception e) {
							}
						}
						activity.adapter.notifyDataSetChanged();
					} else {
						Toast.makeText(
								activity.context,
						        activity.getResources()
						                .getString(R.string.norecord),
						        Toast.LENGTH_SHORT).show();
                        activity.adapter.notifyDataSetChanged();
					}
					activity.adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(
							activity.context,
					        activity.getResources().getString(R.string.network_failed),
					        Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(
						activity.context,
				        activity.getResources().getString(R.string.network_failed),
				        Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(
					activity.context,
			        activity.getResources().getString(R.string.network_failed),
			        Toast.LENGTH_SHORT).show();
		}
	}
}
