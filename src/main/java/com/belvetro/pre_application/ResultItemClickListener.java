/*
 * Item-click handler for the navigation list that opens the web view with the row's SQMC title and
 * a form URL from its XL_DM and DL_DM values, as NavigationItemClickListener does.
 */
package com.belvetro.pre_application;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.ResponseParser;

class ResultItemClickListener implements AdapterView.OnItemClickListener {
	
	final Pre_application_Navitation activity;
	
	ResultItemClickListener(Pre_application_Navitation activity){
		this.activity= activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		Intent intent = new Intent();
		intent.putExtra("title", ResponseParser.elementValue(
				"SQMC", activity.items.get(position)));
		intent.putExtra("url", "http://203.0.113.10:8080/"+ "ysqmobile/xmfq.jsp?xldm="
				+ ResponseParser.elementValue("XL_DM", activity.items.get(position))
				+ "&wsdl="
				+ ResponseParser.elementValue("DL_DM", activity.items.get(position)));
		intent.setClass(activity.context, Pre_application_Webview.class);
		activity.startActivity(intent);
	}

}
