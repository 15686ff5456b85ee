/*
 * Click handler attached to the back button in CalendarView.initViews that finishes the calendar
 * activity.
 */
package com.weldabex.ui;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	CloseClickListener(CalendarView calendarView){
		this.calendarView = calendarView;
	}
	final CalendarView calendarView;
	@Override
	public void onClick(View button) {

		calendarView.finish();
	}
}
