/*
 * Opens the department screen for one area row, passing the row's code as "qxdm" and its name as
 * "qxmc" in the intent; both values are fixed when the adapter builds the row.
 */
package com.belvetro.oa;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * AddressCadreAreaChild点击事件
 */
class AddressCadreAreaChildClickListener implements OnClickListener {
	final AddressCadreAreaAdapter adapter;
	private final String code;
	private final String name;

	AddressCadreAreaChildClickListener(AddressCadreAreaAdapter adapter, String code, String name) {
		this.adapter = adapter;
		this.code = code;
		this.name = name;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("qxdm", code);
		intent.putExtra("qxmc", name);
		intent.setClass(adapter.activity.context, AddressList_Cadre_Department.class);
		adapter.activity.startActivity(intent);
	}

}
