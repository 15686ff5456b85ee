/*
 * When a slide animation ends, rebuilds the three month grids of CalendarView from its already
 * shifted currentDate; start and repeat events do nothing.
 */
package com.weldabex.ui;

import android.view.animation.Animation;

class CalendarAnimationListener implements Animation.AnimationListener {
	CalendarAnimationListener(CalendarView calendarView) {
		this.calendarView = calendarView;
	}

	final CalendarView calendarView;

	@Override
	public void onAnimationEnd(Animation animation) {
		calendarView.updateCalendar();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
