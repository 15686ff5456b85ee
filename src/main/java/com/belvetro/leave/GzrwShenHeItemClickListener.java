/*
 * Opens the detail screen for a tapped review row, copying the row's fields from the activity's
 * dataList into Intent extras. Only rows whose ZT is "1" or "2" react; a tap on any other row does
 * nothing. The screen is started through the activity's startActivityForResult with request code
 * 100.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selvotix.utils.AppConfig;

/**
 * 功作任务:GzrwShenHeActivity点击条目时监听
 */
class GzrwShenHeItemClickListener implements View.OnClickListener {
	/**
	 * The adapter is kept only to reach its activity and that activity's dataList.
	 */
	final GzrwShenHeAdapter adapter;
	
	/**
	 * Index into dataList, fixed when the row view was built.
	 */
	private final int position;

	GzrwShenHeItemClickListener(GzrwShenHeAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();

		// 仅状态为提交或审核通过的条目可查看详情
		if (adapter.activity.dataList.get(position).get("ZT")
				.equals("1")
				|| adapter.activity.dataList.get(position)
						.get("ZT").equals("2")) {

			// An empty Bundle is attached; the putExtra calls below add every value.
			Bundle bundle = new Bundle();
			intent.putExtras(bundle);
			// The operator code comes from AppConfig, not from the row.
			intent.putExtra("czrydm", AppConfig.operatorCode);
			// Each key read below must exist in the row map, because toString is called on every
			// value. ListQueryCallback puts all of these keys.
			intent.putExtra("ID", adapter.activity.dataList
					.get(position).get("ID").toString());
			intent.putExtra("YHDM", adapter.activity.dataList
					.get(position).get("YHDM").toString());
			intent.putExtra("FSRYDM",
					adapter.activity.dataList.get(position).get("FSRYDM")
							.toString());
			intent.putExtra("BMDM", adapter.activity.dataList
					.get(position).get("BMDM").toString());
			intent.putExtra("YHMC", adapter.activity.dataList
					.get(position).get("YHMC").toString());
			intent.putExtra("ND", adapter.activity.dataList
					.get(position).get("ND").toString());
			intent.putExtra("YF", adapter.activity.dataList
					.get(position).get("YF").toString());
			intent.putExtra("JD", adapter.activity.dataList
					.get(position).get("JD").toString());
			intent.putExtra("LRSJ", adapter.activity.dataList
					.get(position).get("LRSJ").toString());
			intent.putExtra("zt", adapter.activity.dataList.get(position)
					.get("ZT").toString());
			intent.putExtra("GZRW",
					adapter.activity.dataList.get(position).get("GZRW")
							.toString());
			intent.putExtra("SHRYDM",
					adapter.activity.dataList.get(position).get("SHRYDM")
							.toString());
			intent.putExtra("SHYJ", adapter.activity.dataList
					.get(position).get("SHYJ").toString());
			intent.putExtra("SHSJ", adapter.activity.dataList
					.get(position).get("SHSJ").toString());
			intent.putExtra("PARENT_ID",
					adapter.activity.dataList.get(position).get("PARENT_ID")
							.toString());
			intent.putExtra("SEND_ZT",
					adapter.activity.dataList.get(position).get("SEND_ZT")
							.toString());
			intent.putExtra("RN", adapter.activity.dataList.get(position)
					.get("RN").toString());
			intent.putExtra("SQSJ", adapter.activity.dataList
					.get(position).get("SQSJ").toString());
			// The month goes out a second time under "ssyf", and "classs" is fixed to "1" for this
			// list.
			intent.putExtra("ssyf", adapter.activity.dataList.get(position).get("YF").toString());
			intent.putExtra("classs", "1");
			intent.setClass(adapter.activity.getActivity(), ShRwXqActivity.class);
			// The reply to this launch arrives under request code 100.
			adapter.activity.startActivityForResult(intent, 100);
		}
	}
}
