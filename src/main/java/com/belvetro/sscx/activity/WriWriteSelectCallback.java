/*
 * Handles each reply of the document-application query for WriWriteSelectActivity. It hides the
 * footer layout, also closing the common dialog when dataList is empty, and clears the loading
 * flag. It then shows a network-failure toast, or appends the parsed items to dataList and
 * refreshes the adapter when the code is "100". The total from totlecount goes into totalCount the
 * first time a reply with rows arrives.
 */
package com.belvetro.sscx.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

class WriWriteSelectCallback implements ResultCallback {
	final WriWriteSelectActivity activity;

	WriWriteSelectCallback(final WriWriteSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
		Log.i("文书申请查询b", result);

		// An empty dataList marks the first load, the only case that also closes the dialog.
		if (activity.dataList.size() == 0) {
			activity.cancleCommonDialog();
			activity.footerLayout.setVisibility(View.INVISIBLE);
		} else {
			activity.footerLayout.setVisibility(View.INVISIBLE);
		}

		// Reset before any return so a further request can start.
		activity.loading = false;
		if (null == result || result.equals("")) {
			Toast.makeText(activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		} else {
			// A one-character reply is a failure, like null, empty or "fail".
			if (result.length() > 1) {

				if (result.equals("fail")) {
					Toast.makeText(
							activity.context,
							activity.getResources().getString(
									R.string.network_failed),
							Toast.LENGTH_SHORT).show();
					return;
				}

				if (ResponseParser.getCode(result).equals("100")) {
					// Appended, so rows from earlier replies remain.
					activity.dataList.addAll(ResponseParser
							.parseItems(result));

					if (activity.dataList.size() != 0) {
						// Read only while totalCount is 0; a missing or non-numeric totlecount is
						// swallowed and leaves 0, so the next reply tries again.
						if (activity.totalCount == 0) {
							try {
								activity.totalCount = Integer
										.parseInt(ResponseParser.getField(
												"totlecount", result));
							} catch (Exception ex) {

							}
						}

						activity.adapter.notifyDataSetChanged();
					} else {
						// Code 100 with an empty dataList shows the no-record toast.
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
									R.string.network_failed),
							Toast.LENGTH_SHORT).show();
				}

			} else {
				Toast.makeText(
						activity.context,
						activity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

}
