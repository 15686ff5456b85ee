/*
 * Handles the reply to the result list's search. A null, empty, one-character or "fail" reply, or
 * any code other than "100", shows a network-failure toast. On code "100" the shared results list
 * is replaced by the parsed records. If no records come back, an alert offers to finish the
 * screen; otherwise the total count is read once and the list is refreshed.
 */
package com.belvetro.coordinatecorrection;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback2;
import com.welrozo.R;

/*
 * 税源信息查询回调
 */
public class QueryResponseCallback implements ResultCallback2 {

	final Coordinatecorrection_List activity;

	public QueryResponseCallback(Coordinatecorrection_List activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		Log.i("税源坐标校正查询", String.valueOf(result));
		// Mirrors queryResults: only the first load opened the modal dialog, so only then is it
		// closed.
		if (this.activity.results.size() == 0) {
			this.activity.cancleCommonDialog();
			this.activity.footerLayout.setVisibility(View.INVISIBLE);
		} else {
			this.activity.footerLayout.setVisibility(View.INVISIBLE);
		}

		// Cleared before the reply is checked, so a failed reply also ends the loading state.
		this.activity.loading = false;
		if (result == null || result.equals("")) {
			Toast.makeText(this.activity.context,
					this.activity.getResources()
							.getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
			return;
		}

		if (result.length() > 1) {
			if (result.equals("fail")) {
				Toast.makeText(this.activity.context,
						this.activity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
				return;
			}

			String resultCode = ResponseParser.getCode(result);

			// Code "100" is the only code treated as success.
			if (resultCode.equals("100")) {
				this.activity.results.clear();
				this.activity.results.addAll(ResponseParser.getRecords(result));
				if (this.activity.results.size() == 0) {
					this.activity.showbuttonAlert("没有查到相关结果，点击确定返回。",
							new FinishOnClickListener(this), null);
					this.activity.adapter.notifyDataSetChanged();
				} else {
					// The total is read only while resultCount is 0. If parsing throws, the count
					// stays 0 and the next reply tries again.
					if (this.activity.resultCount == 0) {
						try {
							this.activity.resultCount = Integer
									.parseInt(ResponseParser.getValue("totlecount",
											result));
						} catch (Exception e) {
						}
					}
					// Notifies the outer animation adapter, which passes the change down to
					// ResultListAdapter.
					this.activity.adapter.notifyDataSetChanged();
				}
				this.activity.adapter.notifyDataSetChanged();
			} else {
				Toast.makeText(this.activity.context,
						this.activity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(this.activity.context,
					this.activity.getResources()
							.getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}
	}
}
