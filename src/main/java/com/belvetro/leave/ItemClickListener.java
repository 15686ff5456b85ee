/*
 * Opens ShRwXqActivity for a tapped row of dataList, but only when that row's ZT is "1" or "2";
 * taps on other rows do nothing. Each row field is copied into the intent as a string extra under
 * its own key. The operator code from AppConfig goes in under "czrydm", and ZT is sent as "zt".
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.AppConfig;

/** 列表里Item事件 */
class ItemClickListener implements AdapterView.OnItemClickListener {
	
	private final GzrwYiShenHeActivity activity;

	ItemClickListener(GzrwYiShenHeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

		Intent intent = new Intent();
		
		// arg2 indexes dataList directly. Every key read below must be present in the row, because
		// calling toString on a missing value throws a NullPointerException.
		if(activity.dataList.get(arg2).get("ZT").equals("1") ||activity.dataList.get(arg2).get("ZT").equals("2")){
		    Bundle bundle = new Bundle();   
			// The Bundle is empty, so putExtras adds nothing; all the data travels in the putExtra
			// calls that follow.
			intent.putExtras(bundle);   	
			//传递数据
			intent.putExtra("czrydm", AppConfig.operatorCode);
			intent.putExtra("ID", activity.dataList.get(arg2).get("ID").toString());
			intent.putExtra("YHDM", activity.dataList.get(arg2).get("YHDM").toString());
			intent.putExtra("FSRYDM", activity.dataList.get(arg2).get("FSRYDM").toString());
			intent.putExtra("BMDM", activity.dataList.get(arg2).get("BMDM").toString());
			intent.putExtra("YHMC", activity.dataList.get(arg2).get("YHMC").toString());
			intent.putExtra("ND", activity.dataList.get(arg2).get("ND").toString());
			intent.putExtra("YF", activity.dataList.get(arg2).get("YF").toString());
			intent.putExtra("JD", activity.dataList.get(arg2).get("JD").toString());
			intent.putExtra("LRSJ", activity.dataList.get(arg2).get("LRSJ").toString());
			intent.putExtra("zt", activity.dataList.get(arg2).get("ZT").toString());
			intent.putExtra("GZRW", activity.dataList.get(arg2).get("GZRW").toString());
			intent.putExtra("SHRYDM", activity.dataList.get(arg2).get("SHRYDM").toString());
			intent.putExtra("SHYJ", activity.dataList.get(arg2).get("SHYJ").toString());
			intent.putExtra("SHSJ", activity.dataList.get(arg2).get("SHSJ").toString());
			//追加
			intent.putExtra("PARENT_ID", activity.dataList.get(arg2).get("PARENT_ID").toString());
			intent.putExtra("SEND_ZT", activity.dataList.get(arg2).get("SEND_ZT").toString());
			intent.putExtra("RN", activity.dataList.get(arg2).get("RN").toString());
			//启动ShRwXqActivity 继续传递数据
			intent.setClass(activity.getActivity(), ShRwXqActivity.class);   
			//开始                      
			activity.startActivity(intent);   
		}

	}
}
