package com.zendevo.views;

import android.view.View;

/**
 * 下个月
 */
class NextDateClickListener implements View.OnClickListener {
	final CalendarNotice owner;

	NextDateClickListener(CalendarNotice paramTpDefaultCalendar) {
		this.owner = paramTpDefaultCalendar;
	}

	/**
	 * Moves the calendar forward one month and shows the label nextMonth returns.
	 */
	public void onClick(View paramView) {
		this.owner.centerText.setText(this.owner.calendarView
				.nextMonth());
	}
}
