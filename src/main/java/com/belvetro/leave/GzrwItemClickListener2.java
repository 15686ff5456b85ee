/*
 * Item-click handler for the GzrwselectActivity list that opens ShRwXqActivity with the tapped
 * row's data. It reads the row map from the activity's shared dataList at the clicked position, so
 * positions must follow that list's order. Only rows whose ZT is "1" or "2" open anything, and a
 * tap on any other status does nothing.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.AppConfig;

class GzrwItemClickListener2 implements AdapterView.OnItemClickListener {

	GzrwItemClickListener2(GzrwselectActivity gzrwselectActivity) {
		activity=gzrwselectActivity;
	}

	final GzrwselectActivity activity;
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		// ZT is matched as a String, which is how GzrwListCallback stores every field.
		if (activity.dataList.get(position).get("ZT").equals("1")
				|| activity.dataList.get(position).get("ZT").equals("2")) {

			Bundle bundle = new Bundle();
			intent.putExtras(bundle);
			// The current operator code from AppConfig goes along as czrydm, next to copies of the
			// row's fields under their own keys; ZT is sent in lowercase as zt.
			intent.putExtra("czrydm", AppConfig.operatorCode);
			intent.putExtra("ID",
					activity.dataList.get(position).get("ID").toString());
			intent.putExtra("YHDM",
					activity.dataList.get(position).get("YHDM").toString());
			intent.putExtra("FSRYDM",
					activity.dataList.get(position).get("FSRYDM").toString());
			intent.putExtra("BMDM",
					activity.dataList.get(position).get("BMDM").toString());
			intent.putExtra("YHMC",
					activity.dataList.get(position).get("YHMC").toString());
			intent.putExtra("ND", activity.dataList.get(position).get("ND")
					.toString());
			intent.putExtra("YF", activity.dataList.get(position).get("YF")
					.toString());
			intent.putExtra("JD", activity.dataList.get(position).get("JD")
					.toString());
			intent.putExtra("LRSJ",
					activity.dataList.get(position).get("LRSJ").toString());
			intent.putExtra("zt", activity.dataList.get(position).get("ZT")
					.toString());
			intent.putExtra("GZRW", activity.dataList.get(position).get("GZRW")
					.toString());
			intent.putExtra("SHRYDM", activity.dataList.get(position).get("SHRYDM")
					.toString());
			intent.putExtra("SHYJ", activity.dataList.get(position).get("SHYJ")
					.toString());
			intent.putExtra("SHSJ", activity.dataList.get(position).get("SHSJ")
					.toString());
			intent.putExtra("PARENT_ID",
					activity.dataList.get(position).get("PARENT_ID").toString());
			intent.putExtra("SEND_ZT", activity.dataList.get(position).get("SEND_ZT")
					.toString());
			intent.putExtra("RN", activity.dataList.get(position).get("RN").toString());
			// Started with startActivity, so no result comes back to this screen, unlike
			// ShenheItemClickListener2, which uses request code 100.
			intent.setClass(activity, ShRwXqActivity.class);
			activity.startActivity(intent);

		}
	}
}
