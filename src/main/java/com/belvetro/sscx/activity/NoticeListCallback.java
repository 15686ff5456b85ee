/*
 * Handles each notice-list page response. It clears the loading flag and hides the progress
 * indicators, then appends the parsed entries to the shared items list and refreshes the adapter.
 * The first successful response also stores the total record count in offset.
 * NoticePagingScrollListener uses that value to decide whether more pages exist.
 */
package com.belvetro.sscx.activity;

import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class NoticeListCallback implements ResultCallback {
	final NoticeActivity activity;

	public NoticeListCallback(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
		// The loading flag is cleared first, on every path, so the scroll listener can ask for
		// another page even after a failure.
		activity.loading = false;
		activity.progressBar.setVisibility(View.INVISIBLE);
		try {
			activity.progressDialog.cancel();
		} catch (Exception e) {

		}
		if (result != null) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					// On failure after earlier pages have loaded, pageNumber is stepped back. The
					// next scroll to the bottom then requests the same page again. On the very
					// first load nothing is rolled back.
					if (activity.items.size() > 0) {
						activity.pageNumber--;
					}
					Toast.makeText(activity, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
					return;
				}
				if (ResponseParser.getResultCode(result).equals("100")) {
					activity.items.addAll(ResponseParser
							.getList(result));
					if (activity.items.size() != 0) {
						// The total is read only while offset is 0, which is the state a new
						// search sets. A parse failure leaves it at 0, so no further pages are
						// requested.
						if (activity.offset == 0) {
							try {
								activity.offset = Integer
										.parseInt(ResponseParser
												.getValue("totlecount", result));
							} catch (Exception e) {

							}
						}
						activity.noticeAdapter.notifyDataSetChanged();

					} else {
						activity.noticeAdapter.notifyDataSetChanged();
					}
				} else {
					if (activity.items.size() > 0) {
						activity.pageNumber--;
					}
					Toast.makeText(activity, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				if (activity.items.size() > 0) {
					activity.pageNumber--;
				}
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT)
						.show();
			}

		} else {
			if (activity.items.size() > 0) {
				activity.pageNumber--;
			}
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}
}
