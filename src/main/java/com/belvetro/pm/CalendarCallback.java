/*
 * Handles the reply to one calendar page request. On status "100" it appends the parsed rows to
 * the activity's shared items list and refreshes the list adapter. Any other outcome shows the
 * network toast. When rows are already on screen, a failed reply also moves page back by one, so
 * the next scroll to the bottom asks for the same page again.
 */
package com.belvetro.pm;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.List;

public class CalendarCallback implements  ResultCallback
{
	public void callBack(String result)
	{
		// Runs first on every path, so the scroll listener, which checks loading, can request
		// pages again even after a failure.
		calendar.cancleCommonDialog();
		calendar.loading = false;

		if (result != null && !result.equals(""))// 成功得到返回结果
		{
			if (result.length() > 1) {
				if (result.equals("fail"))//获取状态失败
				{
					// With no rows yet, the failed request was page 1 and page stays 1; otherwise
					// this undoes the increment the scroll listener made before requesting.
					if (calendar.items.size() > 0) {
						calendar.page--;
					}
					Toast.makeText(calendar.context,
							calendar.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					return;
				}

				// 获取服务端返回的状态信息，并根据信息加载数据到adapter
				String statuscode = ResponseParser.getStatusCode(result);
				if (statuscode.equals("100")) {
					List<String> infos = ResponseParser.parseList(result);
					calendar.items.addAll(infos);
					if (calendar.items.size() != 0) {
						// Only read while totalCount is still 0, which a new search resets it to.
						// A missing or non-numeric field leaves it 0, and scroll paging then stays
						// off.
						if (calendar.totalCount == 0) {
							try {
								calendar.totalCount = Integer.parseInt(ResponseParser.getField("totlecount",result));
							} catch (Exception e) {
							}
						}
						calendar.listAdapter.notifyDataSetChanged();
					} else {
						// 无数据时提示用户返回
						calendar.showbuttonAlert("没有查询到相关人事提醒信息。请单击确定返回。",
								new AlertConfirmListener(CalendarCallback.this),
								new CancelAlertClickListener(CalendarCallback.this));
						calendar.listAdapter.notifyDataSetChanged();
					}
					calendar.listAdapter.notifyDataSetChanged();
				} else {
					if (calendar.items.size() > 0) {
						calendar.page--;
					}
					Toast.makeText(
							calendar.context,
							calendar.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(calendar.context,
						calendar.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		} else {
			if (calendar.items.size() > 0) {
				calendar.page--;
			}
			Toast.makeText(calendar.context,
					calendar.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
	}

	public CalendarCallback(PersonelManagement_Calender calendar2) {
		calendar = calendar2;
	}
	final PersonelManagement_Calender calendar;
}
