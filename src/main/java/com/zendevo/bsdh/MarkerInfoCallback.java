/*
 * Result callback for a single station query that rebuilds the fragment's allData list shown by
 * PopListAdapter in the marker popup. The station's own details come from fragment.stations at the
 * index the marker has in fragment.markers, so those two lists must stay aligned; they become the
 * first entry. Each service row from a response with code "100" is appended after it, and the
 * popup is shown only when station details were found.
 */
package com.zendevo.bsdh;

import com.baidu.mapapi.map.Marker;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import org.geo.DistanceCalculator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取营业部办事信息处理类
 *
 */
class MarkerInfoCallback implements ResultCallback {
	
	final BDDHMapFragment fragment;
	
	private Marker marker;

	public MarkerInfoCallback(BDDHMapFragment fragment, Marker marker) {
		this.fragment = fragment;
		this.marker = marker;
	}

	@Override
	public void callBack(String result) {
		Map<String, String> info = null;
		
		if (this.fragment.markers.contains(this.marker)) {
			// lastIndexOf picks the later entry if the same marker was added twice.
			int index = this.fragment.markers.lastIndexOf(this.marker);
			info = (Map) this.fragment.stations.get(index);
		}
		
		if(info != null && info.size() > 0){
			
			// A fresh list is created only here, so whenever the popup is shown its first entry is
			// this station's detail map.
			this.fragment.allData =  new ArrayList<Map<String, Object>>();
			
			// These two values go into the longitude and latitude positions of DistanceCalculator
			// below; parseDouble throws on a missing or non-numeric value.
			Double swjJd = Double.parseDouble(info.get("SWJ_JD"));
			Double swjWd = Double.parseDouble(info.get("SWJ_WD"));
			
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("SWJ_DH", "联系电话:" + info.get("SWJ_DH"));
			
			String ywfw = info.get("YWFW");
			// Both a missing value and the literal text "null" fall back to the no-information
			// label.
			if (ywfw != null && !"null".equals(ywfw)) {
				item.put("YWFW", "业务范围:" + ywfw);
			} else {
				item.put("YWFW", "业务范围:暂无信息");
			}
			
			item.put("BGSJ", "办公时间:" + info.get("BGSJ"));
			item.put("SWJ_DZ", "地        址:" + info.get("SWJ_DZ"));
			
			// The distance text stays empty when there is no fix yet or the calculator returns
			// null; otherwise, e.g., 1234.5 metres becomes the distanceFormat output followed by
			// (米).
			String juliStr = "";
			if (AppConfig.currentLocation != null) {
				Double juli = DistanceCalculator.calculate(AppConfig.currentLocation.longitude, AppConfig.currentLocation.latitude, swjJd, swjWd);
				if (juli != null) {
					juliStr = this.fragment.distanceFormat.format(juli) + "(米)";
				}
			}
			item.put("JL", "距离:" + juliStr);
			
			this.fragment.allData.add(item);
		}
		
		if (result != null && result.length() > 1){
			result.equals("fail");
			String code = ResponseParser.getCode(result);
	        if (code.equals("100")) {
	        	List<String> resultList = ResponseParser.getList(result);
	        	if (resultList != null && resultList.size() > 0) {
	        		for (int i = 0; i < resultList.size(); i++) {
	        			String jsonObj = resultList.get(i);
	        			Map<String, Object> subItem = new HashMap<String, Object>();
	        			subItem.put("YWMC", ResponseParser.getField("YWMC", jsonObj));
	        			subItem.put("PDRS", ResponseParser.getField("PDRS", jsonObj));
	        			subItem.put("BJRS", ResponseParser.getField("BJRS", jsonObj));
	        			
	        			this.fragment.allData.add(subItem);
					}
	        	}
	        }
		}
		
		if(info != null && info.size() > 0){
			this.fragment.showPopup(this.marker);
		}
	}

}
