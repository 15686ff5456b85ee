/*
 * Handler tied to a CalendarNotice that passes each message on to the base Handler implementation.
 */
package com.zendevo.views;

import android.os.Handler;
import android.os.Message;

class CalendarNoticeHandler extends Handler {
	final CalendarNotice owner;

	CalendarNoticeHandler(CalendarNotice owner) {
		this.owner = owner;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		int what = msg.what;
	}
}
