/*
 * Button handler that does what a leftward fling does: it sets the slide-left animations, flips to
 * the next-month grid and advances CalendarView by one month before the rebuild that follows the
 * animation.
 */
package com.weldabex.ui;

import android.view.View;

class NextMonthClickListener implements View.OnClickListener {
	NextMonthClickListener(CalendarView calendarView){
		this.calendarView = calendarView;
	}
	final CalendarView calendarView;
	@Override
	public void onClick(View button) {

		calendarView.viewFlipper.setInAnimation(calendarView.slideLeftIn);
		calendarView.viewFlipper.setOutAnimation(calendarView.slideLeftOut);
		calendarView.viewFlipper.showNext();
		calendarView.showNextMonth();

	}
}
