/*
 * Reads the begin and end time fields as text and starts the query only when activity.checkDate
 * accepts the pair; the fixed message is passed to checkDate with them.
 */
package com.belvetro.sscx.activity;

import android.view.View;
import android.view.View.OnClickListener;

class MoneyselectQueryClickListener implements OnClickListener {
	final MoneyselectActivity activity;

	MoneyselectQueryClickListener(
			final MoneyselectActivity activity) {
		this.activity=activity;
	}

	public void onClick(View arg0) {

		String begintime = activity.beginTime.getText().toString();
		String endtime = activity.endTime.getText().toString();
		// If checkDate returns false, nothing is started.
		if (activity.checkDate(begintime, endtime,
				"截止时间要大于起始时间！")) {
			activity.startQuery();
		}
	}
}
