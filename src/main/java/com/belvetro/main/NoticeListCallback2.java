/*
 * Receives each page of notices. It clears the loading state, appends the parsed records to
 * pendingNames, takes the server total once, and refreshes the list; failures show the
 * network-failure toast.
 */
package com.belvetro.main;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class NoticeListCallback2 implements ResultCallback {
	final MainActivity_V3 activity;
	public NoticeListCallback2(MainActivity_V3 activity0) {
		activity = activity0;
	}
	public void callBack(String result) {
		// Cleared before any checks, so even a failed reply unblocks LoadMoreScrollListener and
		// the page-0 reload.
		if (activity.loading) {
			activity.cancleCommonDialog();
			activity.loading = false;
		}
		Log.i("主界面通知公告", String.valueOf(result));
		if (result == null || result.equals("")) {
			Toast.makeText(activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		} else if (result.length() > 1) {
			if (result.equals("fail")) {
				Toast.makeText(activity.context,
						activity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
				return;
			}
			String status = ResponseParser.getResultCode(result);
			if (status.equals("100")) {
				// Records are appended, not replaced; the reset to an empty list happens in
				// MainPageChangeListener2.
				activity.pendingNames.addAll(ResponseParser.getResultList( result));
				if (activity.pendingNames.size() != 0) {
					// "totlecount" is read only while count is 0, which is the first page after a
					// reset. A parse failure is swallowed and leaves 0, which stops further
					// paging.
					if (activity.count == 0) {
						try {
							activity.count = Integer.parseInt(ResponseParser
									.getValue("totlecount", result));
						} catch (Exception e) {
						}
					}
					activity.noticeAdapter.notifyDataSetChanged();
				} 
				else {
					// Reached when the list is still empty after appending, meaning nothing was
					// loaded at all.
					activity.showbuttonAlert("没有通知！", new EmptyNoticeClickListener(this), null);
					activity.noticeAdapter.notifyDataSetChanged();
				}
				activity.noticeAdapter.notifyDataSetChanged();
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
