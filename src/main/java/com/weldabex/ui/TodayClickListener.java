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
		// Goes back to today, then resyncs the month fields and rebuilds the flipper.
		Calendar temp = Calendar.getInstance();
		calendarView.currentDate = temp;
		calendarView.syncFromDate();
		calendarView.initFlipper(calendarView.calendarMain);
	}
}
