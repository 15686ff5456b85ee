/*
 * Handles the server reply for GrzzmmxxActivtiy and appends the returned records to
 * activity.items, then refreshes the adapter. The dialog is closed only while items is still
 * empty, and the loading flag is cleared on every reply. An empty, fail, one-character or
 * other-coded reply shows the network_failed toast and leaves items untouched.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

/**
 * 个人政治面貌信息页面回调
 */
public class PoliticsCallBack implements ResultCallback {
	final GrzzmmxxActivtiy activity;
	
	public PoliticsCallBack(GrzzmmxxActivtiy activity)
	{
		this.activity = activity;
	}
	
	public void callBack(String result) {

		if (activity.items.size() == 0) {
			activity.cancleCommonDialog();		
		}
		activity.loading = false;
		//判断result是否为空
		if (result == null || result.equals("")) {
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}else if(result.length() > 1){
			if (result.equals("fail")) {
							Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
												Toast.LENGTH_SHORT).show();
						}
						else if (ResponseParser.getCode(result).equals("100")) {
				activity.items.addAll(ResponseParser.getList(result));				
				if (activity.items.size() != 0) {
					// offset is parsed from totlecount only while it is 0. A non-numeric value
					// leaves it at 0, so a later reply tries again.
					if (activity.offset == 0) {
						try {
							activity.offset = Integer.parseInt(ResponseParser
									.getValue("totlecount", result));
						} catch (Exception e) {
						}
					}
					
					activity.adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(activity.context, "未查询到相关记录！",
							Toast.LENGTH_SHORT).show();
					activity.adapter.notifyDataSetChanged();
				}				
				activity.adapter.notifyDataSetChanged();
			} else {
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
									Toast.LENGTH_SHORT).show();
								}
		
	}

}
