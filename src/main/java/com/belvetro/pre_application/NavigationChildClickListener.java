/*
 * Opens the Pre_application_Webview screen when a navigation child row is tapped. It passes a
 * title and a web address as extras, both taken from that child's raw record string.
 */
package com.belvetro.pre_application;

import android.content.Intent;
import android.view.View;

import com.selvotix.utils.ResponseParser;

class NavigationChildClickListener implements View.OnClickListener {

	final NavigationExpandableAdapter adapter;
	/**
	 * This is the child's whole record string, and each extra is read from it by key.
	 */
	private final String code;

	NavigationChildClickListener(NavigationExpandableAdapter adapter,
			String code) {
		this.adapter = adapter;
		this.code = code;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("title", ResponseParser.getField("SQMC", code));
		// The address query is built from the XL_DM and DL_DM values of the same record.
		intent.putExtra(
				"url",
				"http://203.0.113.1:8080/ysqmobile/xmfq.jsp?xldm="
						+ ResponseParser.getField("XL_DM", code) + "&wsdl="
						+ ResponseParser.getField("DL_DM", code));
		intent.setClass(this.adapter.navigation.context,
				Pre_application_Webview.class);
		this.adapter.navigation.startActivity(intent);
	}
}
