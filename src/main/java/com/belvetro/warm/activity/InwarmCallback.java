/*
 * Handles each page reply for InwarmActivity and shares loading, currentPage, pageIndex and items
 * with it and with InwarmScrollListener. loading is cleared on every reply. currentPage steps back
 * by one on failure once rows exist. pageIndex takes "totlecount" from the first non-empty success
 * reply and works as the total that the scroll listener compares against.
 */
package com.belvetro.warm.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class InwarmCallback implements ResultCallback {
	final InwarmActivity activity;

	public InwarmCallback(InwarmActivity inwarmActivity) {
		this.activity = inwarmActivity;
	}

	public void callBack(String result) {
		Log.i("税款入库情况提醒", result);
		if (activity.items.size() == 0) {
			activity.cancleCommonDialog();
			activity.footerView.setVisibility(View.INVISIBLE);
		} else {
			activity.footerView.setVisibility(View.INVISIBLE);
		}
		activity.loading = false;
		// A null or empty reply counts as a network failure. currentPage is only stepped back when
		// rows are already shown.
		if (result == null || result.equals("")) {
			if (activity.items.size() > 0) {
				activity.currentPage--;
			}
			Toast toast = Toast.makeText(activity.context, activity
					.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT);
			toast.show();
		} else {
			if (result.length() > 1) {
				// The literal "fail" is treated as a failure and returns early.
				if (result.equals("fail")) {
					if (activity.items.size() > 0) {
						activity.currentPage--;
					}
					Toast toast = Toast.makeText(activity.context, activity
							.getResources().getString(R.string.network_failed),
							Toast.LENGTH_SHORT);
					toast.show();
					return;
				}
				String code = ResponseParser.getCode(result);
				if (code.equals("100")) {
					// Rows are always appended. A success reply with no rows just refreshes the
					// list, with no message.
					activity.items.addAll(ResponseParser.getList(result));
					if (activity.items.size() != 0) {
						// pageIndex is set only while it is 0. A value that does not parse leaves
						// it at 0, which stops InwarmScrollListener from requesting further pages.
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
						activity.adapter.notifyDataSetChanged();
					}
					activity.adapter.notifyDataSetChanged();
				} else {
					if (activity.items.size() > 0) {
						activity.currentPage--;
					}
					Toast toast = Toast.makeText(activity.context, activity
							.getResources().getString(R.string.network_failed),
							Toast.LENGTH_SHORT);
					toast.show();
				}
			} else {
				Toast toast = Toast.makeText(activity.context, activity
						.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT);
				toast.show();
			}
		}
	}
}
