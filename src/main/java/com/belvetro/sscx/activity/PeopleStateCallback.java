/*
 * Processes each taxpayer-state page response. It logs the raw result, hides the footer, and
 * clears the loading flag. On success it appends the parsed entries to the shared items list and
 * stores the total count in pageIndex the first time. On failure it shows a network-failure toast.
 */
package com.belvetro.sscx.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.welrozo.R;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

// 请求回调
public class PeopleStateCallback implements ResultCallback {
	final PeopleStateActivity activity;

	public PeopleStateCallback(PeopleStateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
		// String.valueOf turns a null result into the text "null", so logging cannot throw.
		Log.i("纳税人状态查询", String.valueOf(result));
		// The common dialog is dismissed only while the list is still empty, which is the first
		// load. The footer is hidden in both cases.
		if (activity.items.size() == 0) {
			activity.cancleCommonDialog();
			activity.footerLayout.setVisibility(View.INVISIBLE);
		} else {
			activity.footerLayout.setVisibility(View.INVISIBLE);
		}
		activity.loading = false;
		// Null, an empty string, one character, "fail", or a result code other than "100" all end
		// in the network-failure toast.
		if (result != null && !result.equals("")) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(activity.context,
							activity.getResources()
									.getString(R.string.network_failed),
							Toast.LENGTH_SHORT).show();
				} else if (ResponseParser.getResultCode(result).equals("100")) {
					activity.items.addAll(ResponseParser.getList(result));
					if (activity.items.size() != 0) {
						// 获取总条数
						if (activity.pageIndex == 0) {
							try {
								activity.pageIndex = Integer
										.parseInt(ResponseParser.getValue("totlecount",
												result));
							} catch (Exception e) {

							}
						}
						activity.adapter.notifyDataSetChanged();
					} else {
						// A successful response that still leaves the list empty means the query
						// has no records, so the no-record toast is shown instead.
						Toast.makeText(activity.context,
								activity.getResources().getString(
										R.string.norecord),
								Toast.LENGTH_SHORT).show();
						activity.adapter.notifyDataSetChanged();
					}
					activity.adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(activity.context,
							activity.getResources()
									.getString(R.string.network_failed),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity.context,
						activity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}

		} else {
			Toast.makeText(activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}
	}
}
