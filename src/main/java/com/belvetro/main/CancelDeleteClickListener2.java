/*
 * Cancel button of the delete confirmation: it only dismisses the alert, reached through the
 * owning list adapter.
 */
package com.belvetro.main;

import android.view.View;

class CancelDeleteClickListener2 implements View.OnClickListener {
	final DeleteNoticeClickListener2 owner;
	CancelDeleteClickListener2(DeleteNoticeClickListener2 owner0) {
		owner = owner0;
	}
	@Override
	public void onClick(View v) {
		owner.owner.activity.canclebuttonAlert();
	}
}
