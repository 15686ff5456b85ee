package com.zendevo.views;

import android.os.Handler;
import android.os.Message;

class CalendarNoticeHandler extends Handler {
	final CalendarNotice owner;

	CalendarNoticeHandler(CalendarNotice paramTpDefaultCalendar) {
		this.owner = paramTpDefaultCalendar;
	}

	/**
	 * Reads the message code but acts on no value.
	 */
	public void handleMessage(Message paramMessage) {
		super.handleMessage(paramMessage);
		int what = paramMessage.what;
	}
}
