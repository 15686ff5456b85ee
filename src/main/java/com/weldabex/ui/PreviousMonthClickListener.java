/*
 * Button handler that mirrors a rightward fling: it sets the slide-right animations, flips back to
 * the previous-month grid and moves CalendarView back one month; the grids are rebuilt when the
 * animation ends.
 */
package com.weldabex.ui;

import android.view.View;

class PreviousMonthClickListener implements View.OnClickListener {
	PreviousMonthClickListener(CalendarView calendarView){
		this.calendarView = calendarView;
	}
	final CalendarView calendarView;
	@Override
	public void onClick(View button) {

		calendarView.viewFlipper.setInAnimation(calendarView.slideRightIn);
		calendarView.viewFlipper.setOutAnimation(calendarView.slideRightOut);
		calendarView.viewFlipper.showPrevious();
		calendarView.showPreviousMonth();

	}
}
