/*
 * Takes the reply to one page request of the accounting-system filing list and merges it into
 * RegAccountingSystemListActivity's shared state. It first hides the footer and clears the loading
 * flag, dismissing the common dialog only when no rows are loaded yet. A reply with code "100"
 * appends its rows to dataList, records the total once and refreshes the adapter. Any other reply
 * shows a network-failure toast. The scroll listener reads the loading flag and loadedCount set
 * here to decide whether to request another page.
 */
package com.belvetro.sscx.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

/**
 * 财务会计制度及核算软件备案查询回调
 */
public class RegAccountingSystemListCallback implements ResultCallback {

	final RegAccountingSystemListActivity activity;

	public RegAccountingSystemListCallback(
			RegAccountingSystemListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
		Log.i("财务会计制度及核算软件备案查询结果", result);
		// An empty dataList means this is the answer to the first query, so the dialog opened for
		// it is dismissed; later pages only hide the footer.
		if (activity.dataList.size() == 0) {
			activity.cancleCommonDialog();
			activity.footerView.setVisibility(View.INVISIBLE);
		} else {
			activity.footerView.setVisibility(View.INVISIBLE);
		}
		// The flag is cleared before the reply is examined, so a failed reply also allows the next
		// scroll to send a new request.
		activity.loading = false;
		// Null, empty, one-character, "fail" and non-"100" replies all end with the same
		// network-failure toast and leave dataList unchanged.
		if (result != null && !result.equals("")) {
			if (result.length() > 1) {
				if (result.equals("fail")) { // 请求失败
					Toast.makeText(
							activity.context,
							activity.getResources().getString(
									R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
					return;
				}
				if (ResponseParser.getCode(result)
						.equals("100")) { // 请求成功
					// Rows are appended rather than replaced, so pages accumulate in the order
					// their replies arrive.
					activity.dataList.addAll(ResponseParser.getList(result));
					if (activity.dataList.size() != 0) {
						// The total is parsed only while loadedCount is 0, in practice from the
						// first non-empty page; for example "35" sets it to 35. If parsing throws,
						// it stays 0, and the scroll test size < 0 never passes.
						if (activity.loadedCount == 0) {
							try {
								activity.loadedCount = Integer
										.parseInt(ResponseParser.getValue(
												"totlecount", result));
							} catch (Exception e) {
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
					Toast.makeText(
							activity.context,
							activity.getResources().getString(
									R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(
						activity.context,
						activity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(
					activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}
	}
}
