/*
 * Button of the "no notices" alert raised by NoticeListCallback2; pressing it only dismisses that
 * alert.
 */
package com.belvetro.main;

import android.view.View;

class EmptyNoticeClickListener implements View.OnClickListener {
	final NoticeListCallback2 owner;
	EmptyNoticeClickListener(NoticeListCallback2 owner0) {
		owner = owner0;
	}
	@Override
	public void onClick(View v) {
		owner.activity.canclebuttonAlert();
	}
}
