/*
 * Handles each page of the document-list query for the detail screen. On code "100" it appends the
 * parsed rows to activity.items. On the first page that returns rows it reads the total count into
 * pageIndex, then refreshes the adapter. DetailScrollListener compares items.size() against
 * pageIndex to decide whether to fetch more. When a later page fails, firstPage is stepped back so
 * scrolling requests that same page again.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

public class DetailQueryCallback implements ResultCallback {
	final TaxImage_Rwsh_Detail activity;

	public DetailQueryCallback(
			TaxImage_Rwsh_Detail detail) {
		this.activity = detail;
	}

	public void callBack(String json) {
		try {
			activity.cancleCommonDialog();
			activity.loading = false;
			if (json == null || json.equals("")) {
				// DetailScrollListener increments firstPage before it requests a page. Undoing the
				// increment when rows already exist means the failed page is retried, for example
				// 3 back to 2. A failed first load leaves the counter alone.
				if (activity.items.size() > 0) {
					activity.firstPage--;
				}
				Toast.makeText(
						this.activity.context,
						this.activity
								.getResources().getString(
										R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
				return;
			} else if (json.length() > 1) {
				if (json.equals("fail")) {
					if (activity.items.size() > 0) {
						activity.firstPage--;
					}
					Toast.makeText(
							activity.context,
							activity.getResources()
									.getString(
											R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
					return;
				}
				if (ResponseParser.getCode(json).equals("100")) {
					Log.i("任务审核：资料列表", json);
					// Pages are appended, never replaced, so items grows by each page's rows.
					activity.items.addAll(ResponseParser.getList(json));
					if (activity.items.size() != 0) {
						// the total record count is only read once
						if (activity.pageIndex == 0) {
							try {
								activity.pageIndex = Integer.parseInt(ResponseParser.getValue("totlecount",
										json));
							} catch (Exception e) {
							}
						}
						activity.adapter.notifyDataSetChanged();
					} else {
						// An empty list after the first reply shows an alert whose confirm
						// handler, DetailEmptyAlertListener, closes the screen.
						String mess = "没有查询到相关记录！请单击确定返回。";
						activity.showbuttonAlert(
								mess,
								new DetailEmptyAlertListener(this),
								null);
						activity.adapter.notifyDataSetChanged();
					}
					activity.adapter.notifyDataSetChanged();
				} else {
					if (activity.items.size() > 0) {
						activity.firstPage--;
					}
					Toast.makeText(
							activity.context,
							activity.getResources()
									.getString(
											R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(
						activity.context,
						activity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
		}
	}
}
