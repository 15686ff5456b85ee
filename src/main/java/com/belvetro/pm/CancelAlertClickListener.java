/*
 * Click handler that closes the button alert on the calendar screen held by the given
 * CalendarCallback, using its shared calendar field.
 */
package com.belvetro.pm;

import android.view.View;

class CancelAlertClickListener implements View.OnClickListener {
	final private CalendarCallback owner;
	
	CancelAlertClickListener(CalendarCallback owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		// Only the alert is closed; the callback and calendar screen are otherwise left as they
		// are.
		this.owner.calendar.canclebuttonAlert();
	}

}
