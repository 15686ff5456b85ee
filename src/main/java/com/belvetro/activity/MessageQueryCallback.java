/*
 * Handles the reply to a message query for QQActivity. It hides the loading footer and clears the
 * loading flag so scrolling can request more. On result code "100" it replaces the message list
 * with the parsed records and refreshes the adapter. The total count is read only while totalCount
 * is still 0. A null, empty, one-character, "fail" or non-"100" reply shows the network failure
 * toast instead.
 */
package com.belvetro.activity;

import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class MessageQueryCallback implements ResultCallback {
	final QQActivity activity;
	
	public MessageQueryCallback(QQActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void callBack(String result) {
		// The common dialog is dismissed only when the list is still empty, as on the first load;
		// later pages only hide the footer.
		if (activity.messages.size() == 0) {
			activity.cancleCommonDialog();
			activity.footerLayout.setVisibility(View.INVISIBLE);
		} else {
			activity.footerLayout.setVisibility(View.INVISIBLE);
		}
		// Cleared before the reply is parsed, so MessageScrollListener can start the next page
		// even when this reply fails.
		activity.loading = false;
		if (result != null && !result.equals("")) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(activity.context,
							activity.getResources().getString(R.string.network_failed),
							Toast.LENGTH_SHORT).show();
					return;
				}
				if (ResponseParser.getResultCode(result).equals("100")) {
					activity.messages.clear();
					activity.messages.addAll(ResponseParser.splitRecords(result));
					if (activity.messages.size() != 0) {
						if (activity.totalCount == 0) {
							try {
								// A missing or non-numeric totlecount is ignored and leaves
								// totalCount at 0, so the next successful reply tries again.
								activity.totalCount = Integer.parseInt(ResponseParser.getValue("totlecount",result));
							} catch (Exception e) {
							}
						}
						activity.adapter.notifyDataSetChanged();
					} else {
						// The alert says there are no new message records, and its button closes
						// the alert through AlertCancelListener.
						activity.showbuttonAlert("没有新的留言记录！", new AlertCancelListener(this), null);
						activity.adapter.notifyDataSetChanged();
					}
					activity.adapter.notifyDataSetChanged();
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
		} else {
			Toast.makeText(activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}
	}
}
