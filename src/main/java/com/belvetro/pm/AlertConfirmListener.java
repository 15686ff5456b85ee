/*
 * Confirm handler for the calendar's no-results alert: it dismisses the alert, then finishes the
 * calendar activity.
 */
package com.belvetro.pm;

import android.view.View;

class AlertConfirmListener implements View.OnClickListener
{

	
	@Override
	public void onClick(View v) {
		callback.calendar.canclebuttonAlert();		
		callback.calendar.finish();
	}

	AlertConfirmListener(CalendarCallback calendarcallback) {
		callback = calendarcallback;
	}

	final CalendarCallback callback;
}
