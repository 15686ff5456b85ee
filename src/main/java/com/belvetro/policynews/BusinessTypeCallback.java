/*
 * Handles the server reply that lists business types. On success it fills the activity's
 * secondaryItems with YWZL_DM/YWZL_MC maps and shows their names in spinnerXj; on any other reply
 * it shows a network toast. Whatever the reply, it then installs BusinessTypeSelectListener on
 * spinnerXj, so picking a type requests that type's list.
 */
package com.belvetro.policynews;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class BusinessTypeCallback implements ResultCallback{
final BSZNActivity activity;

BusinessTypeCallback(BSZNActivity a){
	this.activity = a;
}

public void callBack(String value) {
	// A null reply shows nothing but still falls through to the listener setup at the end.
	if(value == null){
		// 无返回数据时不提示
	}else if(value.length()>1){
		if(value.equals("fail")){
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}else if(ResponseParser.getCode(value).equals("100")){
			// businessTypeItems and secondaryItems are filled in the same order, so spinner
			// position i names secondaryItems entry i; BusinessTypeSelectListener depends on this.
			ArrayList<String> businessTypeItems = new ArrayList<String>();
			List<String> result = new ArrayList<String>();
		 	result.addAll(com.selvotix.utils.ResponseParser.parseList(value));
		 	// 业务种类代码集
		 	businessTypeItems.clear();
		 	// Cleared first so that a repeated reply replaces the types instead of adding to them.
		 	activity.secondaryItems.clear();
		    for (int i = 0; i < result.size(); i++){
            	Map<String, Object> item = new HashMap<String, Object>();
            	String value1 = com.selvotix.utils.ResponseParser.getField("YWZL_DM", result.get(i));
            	String value2 = com.selvotix.utils.ResponseParser.getField("YWZL_MC", result.get(i));
            	item.put("YWZL_DM", value1);
            	item.put("YWZL_MC", value2);
            	businessTypeItems.add(value2);
            	activity.secondaryItems.add(item);
		    }
		    
            // 将可选内容与ArrayAdapter连接起来
            activity.adapter = new ArrayAdapter<String>(
            		activity,
                    android.R.layout.simple_spinner_item,
                    businessTypeItems);
            // 设置下拉列表的风格
            activity.adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // 将adapter 添加到spinner中
            activity.spinnerXj .setAdapter(activity.adapter);			

		}else{
			Toast.makeText(activity, "请检查网络连接！ ", Toast.LENGTH_SHORT).show();
		}
	}else{
		Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
	}
	
	// changed listener for spinnerXj
	activity.spinnerXj.setOnItemSelectedListener(
            new BusinessTypeSelectListener(this));
	
}
}
