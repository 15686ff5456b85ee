package com.zendevo.views;

import android.view.View;

class PreviousDateClickListener implements View.OnClickListener {
	final CalendarNotice owner;

	PreviousDateClickListener(CalendarNotice paramTpDefaultCalendar) {
		this.owner = paramTpDefaultCalendar;
	}

	/**
	 * Moves the calendar back one month and shows the label prevMonth returns.
	 */
	public void onClick(View paramView) {
		this.owner.centerText.setText(this.owner.calendarView
				.prevMonth());
	}
}
