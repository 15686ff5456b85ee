package com.weldabex.ui;

import android.view.View;

import java.util.Calendar;

class TodayClickListener implements View.OnClickListener {
	TodayClickListener(CalendarView calendarView){
		this.calendarView = calendarView;
	}
	final CalendarView calendarView;
	@Override
	public void onClick(View button) {
		// Uses a fixed year, month and day rather than today, then resyncs the month fields and
		// rebuilds the flipper.
		Calendar temp = Calendar.getInstance();
		temp.set(Calendar.YEAR, 2013);
		temp.set(Calendar.MONTH, 4);
		temp.set(Calendar.DAY_OF_MONTH,8);
		calendarView.currentDate = temp;
		calendarView.syncFromDate();
		calendarView.initFlipper(calendarView.calendarMain);
	}
}
