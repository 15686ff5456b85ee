/*
 * Handles one page of the enterprise query reply for TaxImage_GetQYResult. Parsed records are
 * appended to owner.items, the total count is recorded once, and the list adapter is refreshed. On
 * a failed reply, currentPage is stepped back by one, but only when rows are already shown. The
 * dialog is closed and loading cleared first on every path, which lets another request start.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class QueryResultCallback implements ResultCallback {
	final TaxImage_GetQYResult owner;

	public QueryResultCallback(TaxImage_GetQYResult owner) {
		this.owner = owner;
	}

	@Override
	public void callBack(String result) {
		try {
			this.owner.cancleCommonDialog();
			this.owner.loading = false;
			if (result == null || result.equals("")) {
				if (this.owner.items.size() > 0) {
					// With no rows yet the counter is left alone; with rows shown, a failed page 3
					// drops currentPage to 2.
					this.owner.currentPage--;
				}
				Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			} else if (result.length()>1) {

				// "fail" shows a toast and stops here.
				if (result.equals("fail")) {
					if (this.owner.items.size() > 0) {
						this.owner.currentPage--;
					}
					Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					return;
				}

				if (ResponseParser.getCode(result).equals("100")) {
					Log.i("企业查询结果", result);
					this.owner.items.addAll(ResponseParser.getRecords(result));
					if (this.owner.items.size() != 0) {
						// pageStart holds the total record count and is set only from the first
						// reply that yields rows. A missing or non-numeric totlecount leaves it at
						// 0, so a later page gets another chance to set it.
						if (this.owner.pageStart == 0) {
							try {
								this.owner.pageStart = Integer.parseInt(ResponseParser.getValue(
										"totlecount", result));
							} catch (Exception e) {
							}
						}
						this.owner.adapter.notifyDataSetChanged();
					} else {
						// When the first reply has no records, this alert's button closes the
						// screen through QueryAlertClickListener.
						this.owner.showbuttonAlert("没有查询到相关任务记录！请单击确定返回。", new QueryAlertClickListener(this),
								null);
						this.owner.adapter.notifyDataSetChanged();
					}
					this.owner.adapter.notifyDataSetChanged();
				} else if (this.owner.items.size() > 0) {
					this.owner.currentPage--;
				}
			} else {
				Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {

		}

	}
}
