/*
 * Handles the appointment query response for Nsrxt_kcxx_ckyy_Activity. It first dismisses the
 * loading dialog if one is showing. Null, one-character or "fail" results then get a network-check
 * toast, and a result code other than "100" gets an error toast. On code "100" it appends the raw
 * records to reservedNames, turns each into a map of NSRSBH, NSRMC and YYSJ in items, and
 * refreshes the adapter.
 */
package com.belvetro.policynews;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AppointmentQueryCallback implements ResultCallback  {
	final Nsrxt_kcxx_ckyy_Activity activity;
	
	public AppointmentQueryCallback(Nsrxt_kcxx_ckyy_Activity activity2) {
		this.activity=activity2;
	}

	@Override
	public void callBack(String result) {
		if (this.activity.isLoading) {
			this.activity.isLoading = false;
			this.activity.cancleCommonDialog();
		}
		if (result != null) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(this.activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}
				if(ResponseParser.getResultCode(result).equals("100")){
					// The loop below converts every entry of reservedNames and appends to items,
					// so the two lists stay index-aligned for the adapter only if both start
					// empty.
					this.activity.reservedNames.addAll(ResponseParser.getRecords(result));
					if (this.activity.reservedNames.size() != 0) {
						ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
						for (int i = 0; i < this.activity.reservedNames.size(); i++) {
							Map<String, Object> entry = new HashMap<String, Object>();
							String nsrsbh=ResponseParser.getItemValue("NSRSBH", this.activity.reservedNames.get(i));
							String name=ResponseParser.getItemValue("NSRMC", this.activity.reservedNames.get(i));
							String time=ResponseParser.getItemValue("YYSJ", this.activity.reservedNames.get(i));
							entry.put("NSRSBH", nsrsbh);
							entry.put("NSRMC", name);
							entry.put("YYSJ", time);
							this.activity.items.add(entry);
						}
					} else {
						this.activity.items.clear();
						Toast.makeText(this.activity, "未查询到预约信息！", Toast.LENGTH_SHORT).show();
						this.activity.adapter.notifyDataSetChanged();
					}
					this.activity.adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(this.activity, "信息有误，请稍后再试", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this.activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this.activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}
}
