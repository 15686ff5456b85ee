/*
 * Row delete-button handler: it does not delete directly but opens a confirm/cancel alert, and
 * both buttons receive this row's notice id.
 */
package com.belvetro.main;

import android.view.View;

class DeleteNoticeClickListener2 implements View.OnClickListener {
	final NoticeListAdapter2 owner;
	private final String id;
	DeleteNoticeClickListener2(NoticeListAdapter2 owner0, String id0) {
		owner = owner0;
		id = id0;
	}
	@Override
	public void onClick(View v) {
		owner.activity.showbuttonAlert("确定要删除这条通知？",
				new ConfirmDeleteClickListener2(this, id),
				new CancelDeleteClickListener2(this));
	}
}
