/*
 * Row click handler, made by GzrwListAdapter2 for one fixed position, that opens ShRwXqActivity
 * with that row's fields. It reads the row from the adapter's activity dataList, so that list must
 * still hold the position when the tap arrives. Only rows with ZT "1" or "2" open the screen, and
 * they open it with startActivityForResult and request code 100, so the result returns to
 * GzrwselectActivity.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selvotix.utils.AppConfig;

class ShenheItemClickListener2 implements android.view.View.OnClickListener {

	ShenheItemClickListener2(GzrwListAdapter2 gzrwlistadapter2, int position) {
		adapter=gzrwlistadapter2;
		this.position = position;
	}

	/**
	 * Set when getView binds the row and never updated.
	 */
	private final int position;
	final GzrwListAdapter2 adapter;
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// ZT is compared as a String, which is how GzrwListCallback stores it.
		if (adapter.activity.dataList.get(position).get("ZT").equals("1")
				|| adapter.activity.dataList.get(position).get("ZT").equals("2")) {

			Bundle bundle = new Bundle();
			intent.putExtras(bundle);

			intent.putExtra("czrydm", AppConfig.operatorCode);

			intent.putExtra("ID",
					adapter.activity.dataList.get(position).get("ID").toString());
			intent.putExtra("YHDM",
					adapter.activity.dataList.get(position).get("YHDM").toString());
			intent.putExtra("FSRYDM",
					adapter.activity.dataList.get(position).get("FSRYDM").toString());
			intent.putExtra("BMDM",
					adapter.activity.dataList.get(position).get("BMDM").toString());
			intent.putExtra("YHMC",
					adapter.activity.dataList.get(position).get("YHMC").toString());
			intent.putExtra("ND", adapter.activity.dataList.get(position).get("ND")
					.toString());
			intent.putExtra("YF", adapter.activity.dataList.get(position).get("YF")
					.toString());
			intent.putExtra("JD", adapter.activity.dataList.get(position).get("JD")
					.toString());
			intent.putExtra("LRSJ",
					adapter.activity.dataList.get(position).get("LRSJ").toString());
			intent.putExtra("zt", adapter.activity.dataList.get(position).get("ZT")
					.toString());
			intent.putExtra("GZRW", adapter.activity.dataList.get(position).get("GZRW")
					.toString());
			intent.putExtra("SHRYDM", adapter.activity.dataList.get(position).get("SHRYDM")
					.toString());
			intent.putExtra("SHYJ", adapter.activity.dataList.get(position).get("SHYJ")
					.toString());
			intent.putExtra("SHSJ", adapter.activity.dataList.get(position).get("SHSJ")
					.toString());
			intent.putExtra("PARENT_ID",
					adapter.activity.dataList.get(position).get("PARENT_ID").toString());
			intent.putExtra("SEND_ZT", adapter.activity.dataList.get(position).get("SEND_ZT")
					.toString());
			intent.putExtra("RN", adapter.activity.dataList.get(position).get("RN")
					.toString());
			// Beyond what GzrwItemClickListener2 sends, this adds SQSJ, the month again as ssyf,
			// and classs set to "1".
			intent.putExtra("SQSJ",
					adapter.activity.dataList.get(position).get("SQSJ").toString());
			intent.putExtra("ssyf", adapter.activity.dataList.get(position).get("YF")
					.toString());
			intent.putExtra("classs", "1");
			intent.setClass(adapter.activity, ShRwXqActivity.class);
			adapter.activity.startActivityForResult(intent, 100);
		}
	}
}
