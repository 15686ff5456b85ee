/*
 * Handles the reply to one page request of the recognition information list and updates
 * SureInfoActivity's shared paging state. It first hides the footer layout and clears the loading
 * flag, dismissing the common dialog while no rows are held. A reply with code "100" appends its
 * rows, sets totalCount once and refreshes the adapter. Other replies show a network-failure
 * toast. SureInfoScrollListener uses totalCount and loading to decide on further pages.
 */
package com.belvetro.sscx.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

/**
 * 认定信息查询回调
 */
public class SureInfoCallback implements ResultCallback {

	final SureInfoActivity activity;

	public SureInfoCallback(SureInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
		Log.i("认定信息查询", result);
		// With no rows yet, this is the first query's reply, so its dialog closes here.
		if (activity.dataList.size() == 0) {
			activity.cancleCommonDialog();
			activity.footerLayout.setVisibility(View.INVISIBLE);
		} else {
			activity.footerLayout.setVisibility(View.INVISIBLE);
		}
		// Cleared before the reply is checked, so even a failure lets scrolling request again.
		activity.loading = false;
		if (result != null && !result.equals("")) {
			if (result.length() > 1) {
				if (result.equals("fail")) { // 请求失败
					Toast.makeText(
							activity.context,
							activity.getResources().getString(
									R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
					return;
				}
				if (ResponseParser.getCode(result)
						.equals("100")) { // 请求成功
					// Rows are appended in arrival order rather than replacing earlier pages.
					activity.dataList.addAll(ResponseParser.getList(result));
					if (activity.dataList.size() != 0) {
						// Read only while totalCount is 0, i.e. from the first page with rows;
						// "18" gives 18. A parse failure keeps it at 0, and paging stops.
						if (activity.totalCount == 0) {
							try {
								activity.totalCount = Integer
										.parseInt(ResponseParser.getValue("totlecount",
												result));
							} catch (Exception e) {
							}
						}
						activity.adapter.notifyDataSetChanged();
					} else {
						Toast.makeText(
								activity.context,
								activity.getResources().getString(
										R.string.norecord), Toast.LENGTH_SHORT)
								.show();
						activity.adapter.notifyDataSetChanged();
					}
					activity.adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(
							activity.context,
							activity.getResources().getString(
									R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(
						activity.context,
						activity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(
					activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}
	}
}
