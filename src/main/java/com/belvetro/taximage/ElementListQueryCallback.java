/*
 * Receives one page of element records for TaxImage_ElementList. On code "100" it appends the
 * parsed records to selectedIds and refreshes the adapter. If the list is still empty after that,
 * it shows an alert whose button closes the activity. Empty, one-character or "fail" replies show
 * a network-failure toast, and exceptions are swallowed.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

/**
 * 查询资料执行回调任务
 */
public class ElementListQueryCallback implements ResultCallback {

	final TaxImage_ElementList elementList;

	public ElementListQueryCallback(TaxImage_ElementList elementList) {
		this.elementList = elementList;
	}

	public void callBack(String result) {
		try {
			// Cleared before any check, so it resets on every reply, failed ones included.
			elementList.loading = false;
			if (result != null && !result.equals("")) {
				if (result.length() > 1) {
					if (result.equals("fail")) {
						Toast.makeText(elementList.context, elementList.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					}
					if (ResponseParser.getCode(result).equals("100")) {
						Log.i("要素图片列表", result);
						elementList.selectedIds.addAll(ResponseParser.parseRecords(result));
						if (elementList.selectedIds.size() != 0) {
							// pageStart doubles as the total count. It is read from totlecount
							// only while still 0, that is, on the first page after a reset. A
							// value that cannot be parsed is ignored and leaves it at 0.
							if(elementList.pageStart == 0){
								try{
									elementList.pageStart = Integer.parseInt(ResponseParser.getFieldValue("totlecount", result)); //总条数
								}catch(Exception e){
								}
							}
							elementList.adapter.notifyDataSetChanged();
						} else {
							elementList
									.showbuttonAlert("没有查询到相关影像信息。请单击确定返回。",
											new NoRecordClickListener(this),
											null);
							elementList.adapter.notifyDataSetChanged();
						}
						elementList.adapter.notifyDataSetChanged();
					}
				} else {
					Toast.makeText(elementList.context, elementList.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(elementList.context, elementList.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
		}
	}

}
