/*
 * Opens a detail screen for the tapped task row, copying that row's map values from
 * activity.dataList into intent extras. Rows whose ZT is "0", "2" or "3" go to one of the three
 * UpdateRwXqActivity screens, with added "date", "renwu" and "ZT" extras and a computed progress.
 * Any other ZT value opens SelectRwXqActivity with the raw fields. Every key read must hold a
 * non-null value, since each is converted with toString.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

 class TaskDetailClickListener implements View.OnClickListener {
	final TaskListAdapter adapter;
	private final int position;

	TaskDetailClickListener(TaskListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// ZT is compared with String.equals against the stored object, so only String values "0",
		// "2" or "3" take this branch.
		if(adapter.activity.dataList.get(position).get("ZT").equals("0") || adapter.activity.dataList.get(position).get("ZT").equals("2") || adapter.activity.dataList.get(position).get("ZT").equals("3")){
			Bundle bundle = new Bundle();
			intent.putExtras(bundle);
			intent.putExtra("czrydm", adapter.activity.staffCode);
			intent.putExtra("RWID", adapter.activity.dataList.get(position).get("RWID").toString());
			intent.putExtra("RWLX", adapter.activity.dataList.get(position).get("RWLX").toString());
			intent.putExtra("RWXX", adapter.activity.dataList.get(position).get("RWXX").toString());
			intent.putExtra("RWSJ", adapter.activity.dataList.get(position).get("RWSJ").toString());
			// 进度取本条任务的值，为空时按任务月份计算
			String progress = adapter.activity.dataList.get(position).get("RWJD").toString();
			// An empty RWJD is replaced by getQuarter of RWYF, the same fallback TaskListAdapter
			// shows in the row. The opened screen therefore receives the progress the list
			// displayed.
			intent.putExtra("RWJD", progress.equals("") ? adapter.activity.getQuarter(adapter.activity.dataList.get(position).get("RWYF").toString()) : progress);
			intent.putExtra("RWYF", adapter.activity.dataList.get(position).get("RWYF").toString());
			intent.putExtra("FJID", adapter.activity.dataList.get(position).get("FJID").toString());
			intent.putExtra("FJMC", adapter.activity.dataList.get(position).get("FJMC").toString());
			intent.putExtra("FJLX", adapter.activity.dataList.get(position).get("FJLX").toString());
			intent.putExtra("FJXX", adapter.activity.dataList.get(position).get("FJXX").toString());
			intent.putExtra("RN", adapter.activity.dataList.get(position).get("RN").toString());
			intent.putExtra("ZT", adapter.activity.dataList.get(position).get("ZT").toString());
			intent.putExtra("SHYJ", adapter.activity.dataList.get(position).get("SHYJ").toString());
			intent.putExtra("date",adapter.activity.endDateView.getText().toString());
			// renwu repeats the RWLX value under a second key.
			intent.putExtra("renwu", adapter.activity.dataList.get(position).get("RWLX").toString());
			// A non-"1" RWLX sends ZT "3" to UpdateRwXqActivity1 and ZT "2" to
			// UpdateRwXqActivity2. ZT "0", or RWLX "1" with any of the three values, falls through
			// to UpdateRwXqActivity.
			if(adapter.activity.dataList.get(position).get("ZT").toString().equals("3") && adapter.activity.dataList.get(position).get("RWLX").toString().equals("1") == false){
				intent.setClass(adapter.activity, UpdateRwXqActivity1.class);
			} else if(adapter.activity.dataList.get(position).get("ZT").toString().equals("2") && adapter.activity.dataList.get(position).get("RWLX").toString().equals("1") == false){
				intent.setClass(adapter.activity, UpdateRwXqActivity2.class);
			} else {
				intent.setClass(adapter.activity,UpdateRwXqActivity.class);
			}
			adapter.activity.startActivity(intent);
		}else{
			// This path passes RWJD as stored, even when it is empty, and sends no ZT, date or
			// renwu extras.
			Bundle bundle = new Bundle();
			intent.putExtras(bundle);
			intent.putExtra("czrydm", adapter.activity.staffCode);
			intent.putExtra("RWID", adapter.activity.dataList.get(position).get("RWID").toString());
			intent.putExtra("RWLX", adapter.activity.dataList.get(position).get("RWLX").toString());
			intent.putExtra("RWXX", adapter.activity.dataList.get(position).get("RWXX").toString());
			intent.putExtra("RWSJ", adapter.activity.dataList.get(position).get("RWSJ").toString());
			intent.putExtra("RWJD", adapter.activity.dataList.get(position).get("RWJD").toString());
			intent.putExtra("RWYF", adapter.activity.dataList.get(position).get("RWYF").toString());
			intent.putExtra("FJID", adapter.activity.dataList.get(position).get("FJID").toString());
			intent.putExtra("FJMC", adapter.activity.dataList.get(position).get("FJMC").toString());
			intent.putExtra("FJLX", adapter.activity.dataList.get(position).get("FJLX").toString());
			intent.putExtra("FJXX", adapter.activity.dataList.get(position).get("FJXX").toString());
			intent.putExtra("SHYJ", adapter.activity.dataList.get(position).get("SHYJ").toString());
			intent.putExtra("RN", adapter.activity.dataList.get(position).get("RN").toString());
			intent.setClass(adapter.activity, SelectRwXqActivity.class);
			adapter.activity.startActivity(intent);
		}
	}
}
