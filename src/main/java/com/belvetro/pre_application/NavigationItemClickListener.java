/*
 * Opens the web view screen for one navigation row, passing its SQMC value as title and a form URL
 * built from its XL_DM and DL_DM fields.
 */
package com.belvetro.pre_application;

import android.content.Intent;
import android.view.View;

import com.selvotix.utils.ResponseParser;

class NavigationItemClickListener implements View.OnClickListener{

	final NavigationAdapter adapter;

	private final int position;

	NavigationItemClickListener(NavigationAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("title", ResponseParser.elementValue(
				"SQMC", adapter.activity.items.get(position)));
		// The row is looked up by the stored position on each click, so it reads whatever items
		// holds at that index then.
		intent.putExtra("url", "http://203.0.113.10:8080/"
				+ "ysqmobile/xmfq.jsp?xldm="
				+ ResponseParser.elementValue("XL_DM", adapter.activity.items.get(position))
				+ "&wsdl="
				+ ResponseParser.elementValue("DL_DM", adapter.activity.items.get(position)));
		intent.setClass(adapter.activity.context, Pre_application_Webview.class);
		adapter.activity.startActivity(intent);
	}

}
