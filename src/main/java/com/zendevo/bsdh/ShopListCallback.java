/*
 * Callback for the station list request: on a response with code "100" and a non-empty list, it
 * parses each entry into a map of station fields, replaces the activity's stationsList, copies it
 * into nearbyList and hands that to the list and map fragments. Other responses leave existing
 * data untouched. SearchToggleListener later filters from the stationsList built here.
 */
package com.zendevo.bsdh;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TabList处理类
 *
 */
class ShopListCallback implements ResultCallback {
	
	final BDDTActivity activity;
	
	ShopListCallback(BDDTActivity activity){
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
		Log.i("TAG", result);
		// Null responses and those of length 0 or 1 are skipped.
		if (result != null && result.length() > 1){
			result.equals("fail");
			String code = ResponseParser.getCode(result);
	        // Any code other than "100" is ignored with no message to the user.
	        if (code.equals("100")) {
	        	List<String> resultList = ResponseParser.getList(result);
	        	if(resultList != null && resultList.size() > 0){
	        		// A new list replaces the old one only when rows exist, so an empty result
	        		// keeps the previous stations.
	        		this.activity.stationsList = new ArrayList<Map<String, Object>>();
	        		for(int i = 0; i < resultList.size(); i++){
	        			String jsonObj = resultList.get(i);
	        			Map<String, Object> item = new HashMap<String, Object>();
	        			item.put("BSDT_ID", ResponseParser.getField("BSDT_ID", jsonObj));
	        			item.put("SWJ_MC", ResponseParser.getField("SWJ_MC", jsonObj));
	        			item.put("SWJ_DZ", ResponseParser.getField("SWJ_DZ", jsonObj));
	        			item.put("SWJ_JD", ResponseParser.getField("SWJ_JD", jsonObj));
	        			item.put("SWJ_WD", ResponseParser.getField("SWJ_WD", jsonObj));
	        			item.put("SWJ_DZ", ResponseParser.getField("SWJ_DZ", jsonObj));
	        			item.put("YWFW", ResponseParser.getField("YWFW", jsonObj));
	        			item.put("SWJ_DH", ResponseParser.getField("SWJ_DH", jsonObj));
	        			item.put("CCLX", ResponseParser.getField("CCLX", jsonObj));
	        			item.put("BGSJ", ResponseParser.getField("BGSJ", jsonObj));
	        			// The server field BZ1 is stored under the key DTDM.
	        			item.put("DTDM", ResponseParser.getField("BZ1", jsonObj));
	        			item.put("DTYYZT", ResponseParser.getField("DTYYZT", jsonObj));
	        			
	        			this.activity.stationsList.add(item);
					}
	        		try {
	        			// nearbyList starts as a full copy so the list and map show every station
	        			// until a search narrows it.
	        			this.activity.nearbyList.clear();
	        			this.activity.nearbyList.addAll(this.activity.stationsList);
						this.activity.listFragment.setData(this.activity.nearbyList);
						this.activity.mapFragment.showStations(this.activity.nearbyList, AppConfig.currentLocation);						
	        		} catch (Exception e) {
	        			Toast.makeText(this.activity.context, "获取数据失败,请关闭重试!", Toast.LENGTH_LONG).show();
	        		}
	        	}
	        }
		}
	}
}
