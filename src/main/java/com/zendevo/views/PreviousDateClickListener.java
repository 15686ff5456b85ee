package com.zendevo.views;

import android.view.View;

class PreviousDateClickListener implements View.OnClickListener {
	final CalendarNotice owner;

	PreviousDateClickListener(CalendarNotice owner) {
		this.owner = owner;
	}

	/**
	 * Moves the calendar back one month and shows the label prevMonth returns.
	 */
	public void onClick(View v) {
		this.owner.centerText.setText(this.owner.calendarView
				.prevMonth());
	}
}
