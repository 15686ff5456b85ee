/*
 * When the call button is tapped, starts the MyDialog screen with two extras: a title asking
 * whether to call the named person, and the number under "phone". The name and number are fixed
 * when the row is built.
 */
package com.belvetro.oa;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.selvotix.utils.MyDialog;

/**
 * 拨打电话按钮点击事件
 */
class AddressCadreDepartmentCallDialogListener implements OnClickListener {
	final AddressCadreDepartmentAdapter adapter;
	private final String personName;
	private final String phoneNumber;
	AddressCadreDepartmentCallDialogListener(AddressCadreDepartmentAdapter adapter, String name, String phoneNumber) {
		this.adapter = adapter;
		this.personName = name;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("title", "是否拨打" + personName + "?");
		intent.putExtra("phone", phoneNumber);
		intent.setClass(adapter.activity.context, MyDialog.class);
		adapter.activity.startActivity(intent);
	}

}
