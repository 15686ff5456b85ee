/*
 * Opens BSZN_XQ_Activity1 for one tapped row, passing the row's code, its name and a page URL
 * built from the code.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class BsznItemOpenListener implements View.OnClickListener{
final BsznListAdapter2 adapter;
private final int position;

BsznItemOpenListener(BsznListAdapter2 adapter2,int position2){
	this.adapter = adapter2;
	this.position = position2;
}

@Override
public void onClick(View v) {
	Intent intent = new Intent();
	intent.putExtras(new Bundle());
	// If a row has no YWXL_DM or YWXL_MC value, toString throws a NullPointerException here.
	intent.putExtra("YWXL_DM", adapter.items.get(position).get("YWXL_DM").toString());
	intent.putExtra("YWXL_MC", adapter.items.get(position).get("YWXL_MC").toString());
	// PATH is a fixed server servlet address with the row's YWXL_DM appended as the ywxl_dm query
	// value.
	intent.putExtra("PATH", "http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_DM_JBQK_SERVLET?method=showNsrxt_bszn&ywxl_dm="+
			adapter.items.get(position).get("YWXL_DM").toString());
	intent.setClass(adapter.context, BSZN_XQ_Activity1.class);
	adapter.activity.startActivity(intent);
}
}
