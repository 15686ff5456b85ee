package com.zendevo.views;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class EntrustResultHandler2 extends Handler {
	final CalendarNotice owner;

	EntrustResultHandler2(CalendarNotice paramTpDefaultCalendar) {
		this.owner = paramTpDefaultCalendar;
	}

	public void handleMessage(Message paramMessage) {
		super.handleMessage(paramMessage);
		// what 1 means success and 2 means failure. Other codes show nothing. Both toasts are
		// long.
		if (paramMessage.what == 1)
			Toast.makeText(this.owner.getContext(), "委托成功", 1).show();
		else if (paramMessage.what == 2)
			Toast.makeText(this.owner.getContext(), "委托失败", 1).show();
	}
}
