/*
 * Handles each page reply for the invoice list. It hides the footer, dismisses the dialog on the
 * first load, and clears loading so that scrolling can request more. A "100" reply appends the
 * parsed items, sets pageIndex from totlecount once, and refreshes the adapter, even when no rows
 * arrive. A null, empty, "fail" or non-"100" reply shows the network_failed toast and, when rows
 * already exist, steps page back by one so that the same page is requested again.
 */
package com.belvetro.warm.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class ApprovewarmListCallBack implements ResultCallback {

	final ApprovewarmListActivity activity;

	public ApprovewarmListCallBack(ApprovewarmListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
	    Log.i("专用发票的认证情况提醒查询结果",result);
		// An empty dataList means this is the first reply, so only then is the common dialog
		// dismissed.
		if (activity.dataList.size() == 0) {
			activity.cancleCommonDialog();
			activity.footerLayout.setVisibility(View.INVISIBLE);
		} else {
			activity.footerLayout.setVisibility(View.INVISIBLE);
		}
		activity.loading = false;

		if (result == null || result.equals("")) {
			if (activity.dataList.size() > 0) {
				activity.page--;
			}
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		} else if (result.length() > 1) {
			if (result.equals("fail")) {
				if (activity.dataList.size() > 0) {
					activity.page--;
				}
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			} else if (com.selvotix.utils.ResponseParser.getResultCode(result).equals("100")) {
				activity.dataList.addAll(com.selvotix.utils.ResponseParser.getItems(result));
				if (activity.dataList.size() != 0) {
					// The total is taken only while pageIndex is 0; a bad or missing totlecount is
					// caught and leaves 0, which stops further paging.
					if (activity.pageIndex == 0) {
						try {
							activity.pageIndex = Integer.parseInt(com.selvotix.utils.ResponseParser.getValue("totlecount", result));
						} catch (Exception e) {
						}
					}
					activity.adapter.notifyDataSetChanged();

				} else {
					activity.adapter.notifyDataSetChanged();
				}
				activity.adapter.notifyDataSetChanged();
			} else {
				if (activity.dataList.size() > 0) {
					activity.page--;
				}
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
	}
}
