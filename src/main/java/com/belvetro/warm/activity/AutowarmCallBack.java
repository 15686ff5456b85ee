/*
 * Handles each page reply for AutowarmActivity. It hides the footer, dismisses the dialog on the
 * first load, and clears loading. A "100" reply appends the parsed items, sets pageOffset from
 * totlecount the first time, and refreshes the adapter. A "fail" reply returns early, and a null,
 * empty or non-"100" reply shows the network_failed toast; page steps back by one when rows
 * already exist, so that the failed page is requested again on the next scroll.
 */
package com.belvetro.warm.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class AutowarmCallBack implements ResultCallback {

	final AutowarmActivity activity;

	public AutowarmCallBack(AutowarmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
	    Log.i("申报结束前两日申报业务自动提醒",result);
		// An empty items list marks the first reply, the only case that dismisses the common
		// dialog.
		if (activity.items.size() == 0) {
			activity.cancleCommonDialog();
			activity.footerLayout.setVisibility(View.INVISIBLE);
		} else {
			activity.footerLayout.setVisibility(View.INVISIBLE);
		}
		activity.loading = false;

		if (result == null || result.equals("")) {
			if (activity.items.size() > 0) {
				activity.page--;
			}
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		} else if (result.length() > 1) {
			if (result.equals("fail")) {
				if (activity.items.size() > 0) {
					activity.page--;
				}
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				return;
			}
			if (com.selvotix.utils.ResponseParser.getResultCode(result).equals("100")) {
				activity.items.addAll(com.selvotix.utils.ResponseParser.getItems(result));
				if (activity.items.size() != 0) {
					// The total is read once, while pageOffset is 0; a parse failure is caught and
					// leaves 0, which stops further paging.
					if (activity.pageOffset == 0) {
						try {
							activity.pageOffset = Integer.parseInt(com.selvotix.utils.ResponseParser.getValue("totlecount", result));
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
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
	}
}
