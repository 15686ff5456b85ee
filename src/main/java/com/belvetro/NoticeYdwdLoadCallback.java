/*
 * Handles each page of notices returned by loadNotices. Failures show the network-failure toast,
 * and a 100 result appends the parsed items to noticeList and refreshes the adapter. The first
 * successful page also records the server's total count in pageStart, which the scroll listener
 * compares against the list size to decide whether more pages exist.
 */
package com.belvetro;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class NoticeYdwdLoadCallback implements ResultCallback {
	final Activity_Notice_Ydwd owner;

	public NoticeYdwdLoadCallback(final Activity_Notice_Ydwd owner) {
		this.owner = owner;
	}

	@Override
	public void callBack(String result) {
		if (owner.noticeList.size() == 0) {
			owner.cancleCommonDialog();
			owner.footerView.setVisibility(View.INVISIBLE);
		} else {
			owner.footerView.setVisibility(View.INVISIBLE);
		}
		owner.loading = false;
		if (result == null || result.equals("")) {
			// Undoes the scroll listener's page increment so the next scroll asks for the same
			// page again; for example, a failed page 3 leaves page at 2.
			if (owner.noticeList.size() > 0) {
				owner.page--;
			}
			final String toast = owner.getResources().getString(
					R.string.network_failed);
			Toast.makeText(owner.context, toast, Toast.LENGTH_SHORT).show();
		} else {
			if (result.length() > 1) {
				Log.i("Notice_Ydwd", result);
				if (result.equals("fail")) {
					if (owner.noticeList.size() > 0) {
						owner.page--;
					}
					final String toast = owner.getResources().getString(
							R.string.network_failed);
					Toast.makeText(owner.context, toast, Toast.LENGTH_SHORT)
							.show();
					return;
				}
				if (ResponseParser.parseResultCode(result).equals("100")) {
					owner.noticeList.addAll(ResponseParser.parseItems(result));
					if (owner.noticeList.size() != 0) {
						if (owner.pageStart == 0) {
							// If totlecount is missing or not a number, the exception is swallowed
							// and pageStart stays 0, which keeps the scroll listener from
							// requesting further pages.
							try {
								owner.pageStart = Integer.parseInt(ResponseParser
										.parseField("totlecount", result));
							} catch (Exception e) {

							}
						}
						owner.noticeAdapter.notifyDataSetChanged();
					} else {
						owner.showbuttonAlert("对不起，您选择的时间内没有公告",
								new CancelAlertListener(this), null);
						owner.noticeAdapter.notifyDataSetChanged();
					}
					owner.noticeAdapter.notifyDataSetChanged();
				} else {
					if (owner.noticeList.size() > 0) {
						owner.page--;
					}
					final String toast = owner.getResources().getString(
							R.string.network_failed);
					Toast.makeText(owner.context, toast, Toast.LENGTH_SHORT)
							.show();

				}
			} else {
				final String toast = owner.getResources().getString(
						R.string.network_failed);
				Toast.makeText(owner.context, toast, Toast.LENGTH_SHORT)
						.show();

			}
		}
	}
}
