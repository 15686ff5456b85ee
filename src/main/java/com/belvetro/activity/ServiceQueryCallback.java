/*
 * Handles the reply to a service query for PushforServiceList. It hides the loading footer and
 * clears the loading flag. On result code "100" it rebuilds items by splitting the reply on "/OBJ"
 * and mapping seven fields of each chunk into a HashMap, which ServiceListAdapter and
 * ServiceItemClickListener read by key. On a null, empty, "fail" or non-"100" reply, pageNum is
 * stepped back, never below 1, and a network failure toast is shown. A one-character reply shows
 * the toast without that rollback.
 */
package com.belvetro.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.HashMap;
import java.util.Map;

public class ServiceQueryCallback implements ResultCallback {
	final PushforServiceList serviceList;
	
	public ServiceQueryCallback(PushforServiceList serviceList) {
		this.serviceList = serviceList;
	}
	
	@Override
	public void callBack(String result) {
		// String.valueOf lets a null reply be logged as the text "null".
		Log.i("预约查询结果", String.valueOf(result));
		if (serviceList.items.size() == 0) {
			serviceList.cancleCommonDialog();
			serviceList.footerLayout.setVisibility(View.INVISIBLE);
		} else {
			serviceList.footerLayout.setVisibility(View.INVISIBLE);
		}
		serviceList.loading = false;
		if (result != null && !result.equals("")) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					// Undoes the increment made by ServiceListScrollListener, so a failed page 3
					// request leaves pageNum at 2 and the next scroll asks for page 3 again.
					if (serviceList.pageNum > 1) {
						serviceList.pageNum--;
					}
					Toast.makeText(
							serviceList.context,
							serviceList.getResources().getString(
									R.string.network_failed),
							Toast.LENGTH_SHORT).show();
				} else if (ResponseParser.getResultCode(result).equals("100")) {
					try {
						serviceList.items.clear();
						// A reply without "OBJ" has no records, so items stays empty and a "no
						// information found" toast is shown.
						if (result.contains("OBJ")) {
							String[] ts = result.split("/OBJ");
							for(int i = 0;i<ts.length;i++)
							{
								// Chunks of 10 characters or fewer are skipped rather than turned
								// into records.
								if(ts[i].length()>10)
								{
									HashMap<String, String> map = new HashMap<String, String>();
									map.put("title", ResponseParser.getValue("YYBT", ts[i]));
									map.put("id", ResponseParser.getValue("ID", ts[i]));
									map.put("time", ResponseParser.getValue("YYSJ", ts[i]));
									map.put("fwxl", ResponseParser.getValue("XL_MC", ts[i]));
									map.put("resoult", ResponseParser.getValue("SFCL",ts[i]));
									map.put("nsrsbh", ResponseParser.getValue("NSRSBH",ts[i]));
									map.put("nsrmc", ResponseParser.getValue("NSRMC",ts[i]));
									serviceList.items.add(map);
								}
							}
							serviceList.adapter.notifyDataSetChanged();
						}else {
							Toast.makeText(serviceList, "没有查询到信息!", Toast.LENGTH_SHORT).show();
						}
				} catch(Exception e) {
					// Any exception during parsing is printed and swallowed, and items keeps the
					// maps added before it.
					e.printStackTrace();
				}
					
					if (serviceList.items.size() != 0) {
						// The total is read only while pageIndex is still 0. A missing or
						// non-numeric totlecount leaves it at 0, so a later reply tries again.
						if (serviceList.pageIndex == 0) {
							try {
								serviceList.pageIndex = Integer
										.parseInt(ResponseParser.getValue(
												"totlecount", result));
							} catch (Exception e) {
							}
						}
						serviceList.adapter.notifyDataSetChanged();
					} else {
						serviceList.adapter.notifyDataSetChanged();
					}
					serviceList.adapter.notifyDataSetChanged();
				} else {
					if (serviceList.pageNum > 1) {
						serviceList.pageNum--;
					}
					Toast.makeText(
							serviceList.context,
							serviceList.getResources().getString(
									R.string.network_failed),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(
						serviceList.context,
						serviceList.getResources().getString(
								R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}
		} else {
			if (serviceList.pageNum > 1) {
				serviceList.pageNum--;
			}
			Toast.makeText(
					serviceList.context,
					serviceList.getResources().getString(
							R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}
	}
}
