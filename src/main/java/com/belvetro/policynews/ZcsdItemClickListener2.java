/*
 * Opens zcsd_xq_Activity1 for a tapped list row, passing the row's title as YWXL_MC and a page URL
 * built from the row's SD_DM.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ZcsdItemClickListener2 implements AdapterView.OnItemClickListener{
final zcsd_list_chaxun activity;

ZcsdItemClickListener2(zcsd_list_chaxun a){
	this.activity = a;
}

@Override
public void onItemClick(AdapterView<?> parent, View view, int position,
		long id) {
	Intent intent = new Intent();
	// The SD_DM value is appended as the sd_dm query parameter of a fixed server servlet address.
	intent.putExtra("PATH", "http://203.0.113.10:8080/ydsw_webservice/" +
			"/GSJ_YDSW_DM_JBQK_SERVLET?method=showNsrxt_zcsd&sd_dm="+activity.items.get(position).get("SD_DM").toString());
	
	intent.putExtra("YWXL_MC", activity.items.get(position).get("title").toString());
	intent.setClass(activity, zcsd_xq_Activity1.class);
	activity.startActivity(intent);
}
}
