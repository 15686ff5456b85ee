/*
 * Moves the calendar view forward one month and shows the label that nextMonth returns in the
 * owner's centre text.
 */
package com.zendevo.views;

import android.view.View;

/**
 * 下个月
 */
class NextDateClickListener implements View.OnClickListener {
	final CalendarNotice owner;

	NextDateClickListener(CalendarNotice owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		this.owner.centerText.setText(this.owner.calendarView
				.nextMonth());
	}
}
