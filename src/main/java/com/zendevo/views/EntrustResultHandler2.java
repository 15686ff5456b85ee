/*
 * Turns a message code into an entrust-result toast for a CalendarNotice: what = 1 shows success,
 * 2 shows failure, and any other code shows nothing.
 */
package com.zendevo.views;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class EntrustResultHandler2 extends Handler {
	final CalendarNotice owner;

	EntrustResultHandler2(CalendarNotice owner) {
		this.owner = owner;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1)
			Toast.makeText(this.owner.getContext(), "委托成功", Toast.LENGTH_LONG).show();
		else if (msg.what == 2)
			Toast.makeText(this.owner.getContext(), "委托失败", Toast.LENGTH_LONG).show();
	}
}
