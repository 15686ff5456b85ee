/*
 * Handles the response to a PzxxcxActivity query by clearing the loading state, then either
 * appending parsed records to activity.items and refreshing the adapter, or showing a toast. Null,
 * empty, single-character and "fail" results, and any status other than "100", all end in the
 * network-failure toast. A "100" response that still leaves the list empty shows the no-record
 * toast.
 */
package com.belvetro.sscx.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class PzxxcxCallback implements ResultCallback {

	private final PzxxcxActivity activity;

	public PzxxcxCallback(final PzxxcxActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(final String result) {
		Log.i("票种信息查询", result);
		// The dialog is dismissed only when no items were held before this response. The footer is
		// hidden in both branches.
		if(activity.items.size() == 0){
			activity.cancleCommonDialog();
			activity.footerLayout.setVisibility(View.INVISIBLE);
		}else{
			activity.footerLayout.setVisibility(View.INVISIBLE);
		}
		activity.loading = false;

		if (null != result && !result.equals("")) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(activity.context,
							activity.getResources().getString(R.string.network_failed),
							Toast.LENGTH_SHORT).show();
				} else if (ResponseParser.getStatus(result).equals("100")) {
					activity.items.addAll(ResponseParser.parseList(result));
					
					if (activity.items.size() != 0) {
						// While pageIndex is still 0 it is set from the response's totlecount
						// value. A missing or non-numeric value leaves it unchanged, because the
						// exception is swallowed.
						if (activity.pageIndex == 0) {
							try {
								activity.pageIndex = Integer.parseInt(ResponseParser
										.getValue("totlecount", result));
							} catch (Exception e) {
							}
						}
						activity.adapter.notifyDataSetChanged();
					} else {
						Toast.makeText(activity.context,
								activity.getResources().getString(R.string.norecord),
								Toast.LENGTH_SHORT).show();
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
