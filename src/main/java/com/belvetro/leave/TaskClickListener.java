/*
 * Opens SelectShRwXqActivity for the row at a fixed position in the owning adapter's activity
 * dataList, when that row's ZT is "1", "2" or "3". Every row field, including SQSJ, is copied into
 * a string extra under its own key. ZT is sent as "zt" and the operator code as "czrydm"; the
 * constant "2" goes under "classs", and YF is repeated as "ssyf".
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selvotix.utils.AppConfig;

/** 列表点击事件 */
class TaskClickListener implements View.OnClickListener{
	
	final TaskListAdapter4 adapter;
	
	/**
	 * Captured when TaskListAdapter4.getView builds the row. dataList must still hold a row at
	 * this index when the click arrives, and it is read at that time.
	 */
	private final int position;
	TaskClickListener(TaskListAdapter4 adapter,int position){
		this.position = position;
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View arg0) {

		Intent intent = new Intent();
		
		// A ZT of "0", or any value other than these three, makes the click do nothing.
		if(adapter.activity.dataList.get(position).get("ZT").equals("1") ||adapter.activity.dataList.get(position).get("ZT").equals("2")||adapter.activity.dataList.get(position).get("ZT").equals("3")){
		    Bundle bundle = new Bundle();                        //创建Bundle对象
			// The Bundle is empty; all the data travels in the putExtra calls below.
			intent.putExtras(bundle);   	
			//传递数据
			intent.putExtra("czrydm", AppConfig.operatorCode);
			intent.putExtra("ID", adapter.activity.dataList.get(position).get("ID").toString());
			intent.putExtra("YHDM", adapter.activity.dataList.get(position).get("YHDM").toString());
			intent.putExtra("FSRYDM", adapter.activity.dataList.get(position).get("FSRYDM").toString());
			intent.putExtra("BMDM", adapter.activity.dataList.get(position).get("BMDM").toString());
			intent.putExtra("SQSJ", adapter.activity.dataList.get(position).get("SQSJ").toString());
			intent.putExtra("YHMC", adapter.activity.dataList.get(position).get("YHMC").toString());
			intent.putExtra("ND", adapter.activity.dataList.get(position).get("ND").toString());
			intent.putExtra("YF", adapter.activity.dataList.get(position).get("YF").toString());
			intent.putExtra("JD", adapter.activity.dataList.get(position).get("JD").toString());
			intent.putExtra("LRSJ", adapter.activity.dataList.get(position).get("LRSJ").toString());
			intent.putExtra("zt", adapter.activity.dataList.get(position).get("ZT").toString());
			intent.putExtra("GZRW", adapter.activity.dataList.get(position).get("GZRW").toString());
			intent.putExtra("SHRYDM", adapter.activity.dataList.get(position).get("SHRYDM").toString());
			intent.putExtra("SHYJ", adapter.activity.dataList.get(position).get("SHYJ").toString());
			intent.putExtra("SHSJ", adapter.activity.dataList.get(position).get("SHSJ").toString());
			//追加
			intent.putExtra("PARENT_ID", adapter.activity.dataList.get(position).get("PARENT_ID").toString());
			intent.putExtra("SEND_ZT", adapter.activity.dataList.get(position).get("SEND_ZT").toString());
			intent.putExtra("RN", adapter.activity.dataList.get(position).get("RN").toString());
			
			intent.putExtra("classs", "2");
			intent.putExtra("ssyf", adapter.activity.dataList.get(position).get("YF").toString());
			
			//启动SelectShRwXqActivity 继续传递数据
			intent.setClass(adapter.activity.getActivity(), SelectShRwXqActivity.class);   
			//开始                      
			adapter.activity.startActivity(intent);   
		}	
	}
}
