/*
 * Click handler for one area child row. It opens AddressList_Cadre_Department from the adapter's
 * screen, passing the row's code as the extra "qxdm" and its name as "qxmc".
 */
package com.belvetro.oa;

import android.content.Intent;
import android.view.View;

class ChildClickListener implements View.OnClickListener {

	final ExpandableAdapter adapter;
	private final String name;
	private final String code;

	ChildClickListener(ExpandableAdapter expandableAdapter, String code, String name) {
		this.name = name;
		this.code = code;
		this.adapter = expandableAdapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("qxdm", code);
		intent.putExtra("qxmc", name);
		intent.setClass(adapter.ry.context, AddressList_Cadre_Department.class);
		adapter.ry.startActivity(intent);
		
	}


}
