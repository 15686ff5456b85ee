/*
 * Handles each page reply for FpyjcxListActivity. It hides the footer, also closing the common
 * dialog on a first load, clears the loading flag, then appends parsed items and refreshes the
 * adapter when the reply's code is "100". On every failure path, meaning null, empty, one
 * character, "fail" or any other code, it shows a network-failure toast and, if items were already
 * loaded, decrements pageIndex. That undoes the increment FpyjcxScrollListener made before
 * requesting, so the next scroll asks for the same page again.
 */
package com.belvetro.sscx.activity;

import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class FpyjcxListCallback implements ResultCallback {

	final FpyjcxListActivity activity;

	public FpyjcxListCallback(final FpyjcxListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {

		// An empty list means this reply answers the first load, which is the one shown with the
		// blocking dialog.
		if (activity.items.size() == 0) {
			activity.cancleCommonDialog();
			activity.footerView.setVisibility(View.INVISIBLE);
		} else {
			activity.footerView.setVisibility(View.INVISIBLE);
		}

		// Reset before any return so the scroll listener can start another load.
		activity.loading = false;
		if (null == result || result.equals("")) {
			// With no items the request was the first page, not one advanced by scrolling, so
			// pageIndex is left unchanged.
			if (activity.items.size() > 0) {
				activity.pageIndex--;
			}
			Toast.makeText(
					activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		} else {
			if (result.length() > 1) {

				if (result.equals("fail")) {
					if (activity.items.size() > 0) {
						activity.pageIndex--;
					}
					Toast.makeText(
							activity.context,
							activity.getResources().getString(
									R.string.network_failed),
							Toast.LENGTH_SHORT).show();
					return;
				}

				if (ResponseParser.getCode(result).equals("100")) {
					// Rows are appended so earlier pages stay in the list.
					activity.items.addAll(ResponseParser.parseItems(result));

					if (activity.items.size() != 0) {
						// offset holds the total from totlecount and is read only while still 0; a
						// parse failure leaves it at 0, which stops the scroll listener from
						// loading more.
						if (activity.offset == 0) {
							try {
								activity.offset = Integer
										.parseInt(ResponseParser.getField(
												"totlecount", result));
							} catch (Exception ex) {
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
					if (activity.items.size() > 0) {
						activity.pageIndex--;
					}
					Toast.makeText(
							activity.context,
							activity.getResources().getString(
									R.string.network_failed),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				if (activity.items.size() > 0) {
					activity.pageIndex--;
				}
				Toast.makeText(
						activity.context,
						activity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
			}
		}
	}
}
