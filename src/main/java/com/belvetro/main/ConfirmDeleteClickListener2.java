/*
 * Confirm button of the delete alert: it deletes the notice whose id was captured when the row was
 * bound, then dismisses the alert.
 */
package com.belvetro.main;

import android.view.View;

class ConfirmDeleteClickListener2 implements View.OnClickListener {
	final DeleteNoticeClickListener2 owner;
	private final String id;
	ConfirmDeleteClickListener2(DeleteNoticeClickListener2 owner0, String id0) {
		owner = owner0;
		id = id0;
	}
	@Override
	public void onClick(View v) {
		owner.owner.activity.deleteNotice(id);
		owner.owner.activity.canclebuttonAlert();
	}
}
