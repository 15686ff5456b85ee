/*
 * Dismisses the button alert on the adapter's activity when the cancel button of the set-main
 * confirmation is clicked.
 */
package com.belvetro.taximage;

import android.view.View;

//设置弹出框取消监听
class CancelMainListener implements View.OnClickListener {
	final SetMainClickListener owner;

	CancelMainListener(SetMainClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.adapter.activity.canclebuttonAlert();
	}

}
