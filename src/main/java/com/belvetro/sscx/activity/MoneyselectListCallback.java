/*
 * Handles each reply of the tax-payment query for MoneyselectListActivity. It hides the footer
 * layout, also closing the common dialog when nothing has been loaded yet, and clears the loading
 * flag before checking the reply. A reply that is null, empty, one character long, "fail", or
 * whose code is not "100" gets a network-failure toast. A successful reply's items are appended
 * and the adapter is refreshed. pageIndex stores the total from totlecount, which
 * MoneyselectScrollListener compares with items.size().
 */
package com.belvetro.sscx.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class MoneyselectListCallback implements ResultCallback {
	final MoneyselectListActivity activity;

	public MoneyselectListCallback(final MoneyselectListActivity activity) {
		this.activity=activity;
	}

	@Override
	public void callBack(String result) {

		Log.i("税款缴纳情况查询结果", result);

		// No items yet means the first load, whose blocking dialog is closed here as well.
		if (activity.items.size() == 0) {
			activity.cancleCommonDialog();
			activity.footerLayout.setVisibility(View.INVISIBLE);
		} else {
			activity.footerLayout.setVisibility(View.INVISIBLE);
		}

		// Cleared before any return so another load can begin.
		activity.loading = false;
		if (null == result || result.equals("")) {
			Toast.makeText(
					activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
			return;
		}
		if (result.length() > 1) {

			if (result.equals("fail")) {
				Toast.makeText(
						activity.context,
						activity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
				return;
			}

			if (ResponseParser.getCode(result).equals("100")) {
				// Parsed rows are added after the ones already shown.
				activity.items.addAll(ResponseParser.parseItems(result));

				if (activity.items.size() != 0) {

					// The total is read only while pageIndex is 0; an unparseable totlecount is
					// swallowed and leaves 0, so the scroll listener loads no further pages.
					if (activity.pageIndex == 0) {
						try {
							activity.pageIndex = Integer
									.parseInt(ResponseParser.getField(
											"totlecount", result));
						} catch (Exception ex) {

						}
					}

					activity.adapter.notifyDataSetChanged();
				} else {
					// Code 100 but no items at all shows the no-record toast.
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
					activity.getResources()
							.getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}
	}

}
