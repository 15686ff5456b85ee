/*
 * Handles the reply to a notice delete. On result code "100" it empties unusedNames and reloads
 * notices from page 1 with the count reset. Any other reply shows the network-failed toast and
 * leaves the list unchanged.
 */
package com.belvetro.main;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class NoticeDeleteCallback implements ResultCallback {

	final MainActivity_V2 mainActivity;

	public NoticeDeleteCallback(MainActivity_V2 mainActivity) {
		super();
		this.mainActivity = mainActivity;
	}

	@Override
	public void callBack(String result) {

		// Both the dialog close and the loading reset run before any check, so the early return on
		// "fail" and every error branch also clear them.
		mainActivity.cancleCommonDialog();

		mainActivity.loading = false;
		if (result != null && !result.equals("")) {
			if (result.length() > 1) {
				Log.i("Notice_Ydwd_del", result);
				if (result.equals("fail")) {
					Toast.makeText(
							mainActivity.context,
							mainActivity.getResources().getString(
									R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
					return;
				}
				if (ResponseParser.getResultCode(result).equals("100")) {
					// The list is emptied and notified before loadNotices, so the old rows
					// disappear at once. Setting selectedCount to 0 lets NoticeListCallback read
					// the total count again on the first page.
					mainActivity.unusedNames.clear();
					mainActivity.bottomAdapter.notifyDataSetChanged();
					mainActivity.defaultPage = 1;
					mainActivity.selectedCount = 0;
					mainActivity.loadNotices(mainActivity.defaultPage);

				} else {
					Toast.makeText(
							mainActivity.context,
							mainActivity.getResources().getString(
									R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(
						mainActivity.context,
						mainActivity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(mainActivity.context,
					mainActivity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
					.show();
		}
	}
}
