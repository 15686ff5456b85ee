/*
 * Click handler for the "no notices" alert built in NoticeListCallback; it reaches MainActivity_V2
 * through that callback and calls canclebuttonAlert.
 */
package com.belvetro.main;

import android.view.View;
import android.view.View.OnClickListener;

class NoticeAlertClickListener implements OnClickListener {
	final NoticeListCallback noticeListCallback;

	NoticeAlertClickListener(NoticeListCallback noticeListCallback) {
		super();
		this.noticeListCallback = noticeListCallback;
	}

	@Override
	public void onClick(View v) {
		noticeListCallback.mainActivity.canclebuttonAlert();
	}
}
