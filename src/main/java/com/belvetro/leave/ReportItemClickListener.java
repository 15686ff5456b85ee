/*
 * Opens SelectRiBaoActivity for the tapped row of GzjsActivity's list. It passes that row's map
 * values, built by GzjsCallBack, along with operatorCode, classType and checkJk.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * 日报点击LIST ITEM监听
 */
class ReportItemClickListener implements AdapterView.OnItemClickListener {
	final GzjsActivity activity;

	ReportItemClickListener(GzjsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent toggle = new Intent();
		Bundle b = new Bundle();
		toggle.putExtras(b);
		// position indexes activity.items directly, because the adapter's getItem returns null.
		// Each value is read with toString, so the row must hold non-null neirong, time, SWID,
		// FJLX and FJMC.
		toggle.putExtra("neirong",
				activity.items.get(position).get("neirong").toString());
		toggle.putExtra("sj", activity.items.get(position).get("time").toString());
		
		toggle.putExtra("czrydm", activity.operatorCode);
		toggle.putExtra("swid", activity.items.get(position).get("SWID").toString());
		toggle.putExtra("class", activity.classType);
		
		toggle.putExtra("FJLX", activity.items.get(position).get("FJLX").toString());
		toggle.putExtra("FJMC", activity.items.get(position).get("FJMC").toString());
		
		toggle.putExtra("checkjk", activity.checkJk);
		toggle.setClass(activity.context, SelectRiBaoActivity.class);
		activity.startActivity(toggle);
	}
}
