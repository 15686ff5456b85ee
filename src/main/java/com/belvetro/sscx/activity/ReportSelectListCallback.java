/*
 * Processes the reply to one page request of the filing status list and updates
 * ReportselectListActivity's paging state. First it hides the footer layout and clears the loading
 * flag, closing the common dialog only while dataList is empty. A reply with code "100" appends
 * its rows, records totalCount once and refreshes the adapter, while every other reply shows a
 * network-failure toast. ReportSelectListScrollListener reads totalCount and loading to decide
 * whether to fetch more.
 */
package com.belvetro.sscx.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

/**
 * 申报情况查询回调
 *
 */
public class ReportSelectListCallback implements ResultCallback {

	final ReportselectListActivity activity;

	public ReportSelectListCallback(ReportselectListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
		Log.i("申报情况查询结果", result);
		// An empty list means this answers the initial query, so its dialog is dismissed; later
		// pages only hide the footer.
		if (activity.dataList.size() == 0) {
			activity.cancleCommonDialog();
			activity.footerLayout.setVisibility(View.INVISIBLE);
		} else {
			activity.footerLayout.setVisibility(View.INVISIBLE);
		}
		// Reset before validation so that any reply, including a failure, lets the next scroll
		// load again.
		activity.loading = false;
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
					// Rows from each page are appended after those already shown.
					activity.dataList
					        .addAll(ResponseParser
					                .getList(result));
					if (activity.dataList.size() != 0) {
						// totalCount is parsed only while it is 0, so only the first page with
						// rows sets it; "50" gives 50. If parsing fails it stays 0, and no further
						// page is requested.
						if (activity.totalCount == 0) {
							try {
								activity.totalCount = Integer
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
