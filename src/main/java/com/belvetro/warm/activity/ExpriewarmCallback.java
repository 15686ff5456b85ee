/*
 * Handles each page reply for ExpriewarmActivity by appending parsed rows to items and refreshing
 * its adapter. It shares state with ExpriewarmScrollListener. loading is cleared on every reply so
 * scrolling can start the next request. page steps back by one on failure once rows exist. offset
 * takes "totlecount" from the first non-empty success reply and serves as the total the scroll
 * listener checks.
 */
package com.belvetro.warm.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class ExpriewarmCallback implements ResultCallback {
	final ExpriewarmActivity activity;

	public ExpriewarmCallback(ExpriewarmActivity expriewarmActivity) {
		this.activity = expriewarmActivity;
	}

	public void callBack(String result) {
		Log.i("本期专用发票认证到期提醒", result);
		if (activity.items.size() == 0) {
			activity.cancleCommonDialog();
			activity.footer.setVisibility(View.INVISIBLE);
		} else {
			activity.footer.setVisibility(View.INVISIBLE);
		}
		activity.loading = false;
		// A null or empty reply is a network failure. page is only stepped back when rows are
		// already shown.
		if (result == null || result.equals("")) {
			if (activity.items.size() > 0) {
				activity.page--;
			}
			Toast toast = Toast
					.makeText(activity.context,
							activity.getResources().getString(
									R.string.network_failed),
							Toast.LENGTH_SHORT);
			toast.show();

		} else {
			if (result.length() > 1) {
				// The literal "fail" is treated as a failure and returns before parsing.
				if (result.equals("fail")) {
					if (activity.items.size() > 0) {
						activity.page--;
					}
					Toast toast = Toast
							.makeText(activity.context,
									activity.getResources().getString(
											R.string.network_failed),
									Toast.LENGTH_SHORT);
					toast.show();
					return;
				}
				String code = ResponseParser.getCode(result);
				if (code.equals("100")) {

					// Rows are always appended. A success reply with no rows only refreshes the
					// list and shows no message.
					activity.items.addAll(ResponseParser.getList(result));
					if (activity.items.size() != 0) {
						// offset is set only while it is 0. A value that does not parse leaves
						// offset at 0, which keeps the scroll listener from loading more pages.
						if (activity.offset == 0) {
							try {
								activity.offset = Integer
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
						activity.page--;
					}
					Toast toast = Toast
							.makeText(activity.context,
									activity.getResources().getString(
											R.string.network_failed),
									Toast.LENGTH_SHORT);
					toast.show();
				}
			} else {
				Toast toast = Toast
						.makeText(activity.context,
								activity.getResources().getString(
										R.string.network_failed),
								Toast.LENGTH_SHORT);
				toast.show();
			}
		}
	}
}
