/*
 * Handles one page of the list reply. On success it appends the parsed items to activity.items and
 * refreshes the adapter; otherwise it shows a network toast. On a failure after earlier pages it
 * decrements activity.page, undoing the increment ZcsdScrollListener2 made before the request, so
 * the same page is requested next time. On the first success it also stores the total record count
 * in pageCount, which limits further loading.
 */
package com.belvetro.policynews;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZcsdListCallback implements ResultCallback{
final zcsd_list_chaxun activity;

public ZcsdListCallback(zcsd_list_chaxun act_list_chaxun){
	this.activity = act_list_chaxun;
}

@Override
public void callBack(String value) {
	// update UI
	activity.cancleCommonDialog();
	// Reset before any branch runs, so the scroll listener can request again after both success
	// and failure.
	activity.loading = false;
	if(value == null || value.equals("")){
		if(activity.items.size() > 0){
			activity.page--;
		}
		Toast.makeText(activity, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
	}else if(value.length()>1){
		// This branch returns, so the code check below is skipped.
		if(value.equals("fail")){
			if(activity.items.size() > 0){
				activity.page--;
			}
			Toast.makeText(activity, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			return;
		}
		if(ResponseParser.getCode(value).equals("100")){
			List<String> result = new ArrayList<String>();
			result.addAll(com.selvotix.utils.ResponseParser.parseList(value));
			for (int i = 0; i < result.size(); i++){
				// Each record becomes a map keyed SD_DM, title (from SD_MC), time (from SJ) and
				// neirong (from SD_NR); the adapter and the item click listener read these keys.
				Map<String, Object> item = new HashMap<String, Object>();
				String SD_DM = com.selvotix.utils.ResponseParser.getField("SD_DM", result.get(i));
				String SD_MC = com.selvotix.utils.ResponseParser.getField("SD_MC", result.get(i));
				String SJ = com.selvotix.utils.ResponseParser.getField("SJ", result.get(i));
				String SD_NR = com.selvotix.utils.ResponseParser.getField("SD_NR", result.get(i));
				
				item.put("SD_DM", SD_DM);
				item.put("title", SD_MC);
				item.put("time", SJ);
            	item.put("neirong", SD_NR);
				activity.items.add(item);
			}
			if(activity.items.size() == 0){
				Toast.makeText(activity, "未查询到相关记录！", Toast.LENGTH_SHORT).show(); 
				activity.adapter.notifyDataSetChanged();
			}else{
				// The count is read only while pageCount is 0. If totlecount is missing or not a
				// number, pageCount stays 0, and ZcsdScrollListener2 then loads no further pages.
				if(activity.pageCount == 0 ){
					try{
						String totlecount = ResponseParser.getValue("totlecount", value);
						activity.pageCount = Integer.parseInt(totlecount);
					}catch (Exception e){
						
					}
				}
				activity.adapter.notifyDataSetChanged();
			}
			activity.adapter.notifyDataSetChanged();
		}else{
			if(activity.items.size() > 0){
				activity.page--;
			}
			Toast.makeText(activity, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
	}else{
		Toast.makeText(activity, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
	}
}
}
