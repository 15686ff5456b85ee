/*
 * Turns touches on the calendar grids into month changes and date picks. A horizontal fling sets
 * the flipper's slide animations, flips it and moves CalendarView by one month. A single tap maps
 * the touch to a grid cell and copies that cell's Date tag into tappedDate.
 */
package com.weldabex.ui;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.util.Date;

class CalendarGestureListener extends GestureDetector.SimpleOnGestureListener {
	CalendarGestureListener(CalendarView calendarView){
		this.calendarView = calendarView;
	}
	
	final CalendarView calendarView;
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		boolean toReturn = false;
		try {

			// A fling that drifts more than 250 px vertically is ignored and left unconsumed.
			if (Math.abs(e1.getY() - e2.getY()) > 250) {

				return toReturn;

			}

			// Needs over 120 px of travel at over 200 px/s: x moving from 400 to 250 fast enough
			// is a leftward swipe to the next month.
			if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {

				calendarView.viewFlipper.setInAnimation(calendarView.slideLeftIn);
				calendarView.viewFlipper.setOutAnimation(calendarView.slideLeftOut);

				calendarView.viewFlipper.showNext();
				calendarView.showNextMonth();

				toReturn = true;
			} else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {

				calendarView.viewFlipper.setInAnimation(calendarView.slideRightIn);
				calendarView.viewFlipper.setOutAnimation(calendarView.slideRightOut);
				calendarView.viewFlipper.showPrevious();
				calendarView.showPreviousMonth();
				toReturn = true;
			}

		} catch (Exception e) {
			// nothing
		}
		return toReturn;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent motionEvent) {
		Date matchedDate;

		int position = calendarView.currentGrid.pointToPosition((int) motionEvent.getX(),
				(int) motionEvent.getY());
		// day cells carry the id position + 5000
		LinearLayout dayLayout = (LinearLayout) calendarView.currentGrid
				.findViewById(position + 5000);
		if (dayLayout != null) {
			if (dayLayout.getTag() != null) {
				matchedDate = (Date) dayLayout.getTag();
				calendarView.tappedDate.setTime(matchedDate);
			}
		}

		Log.i("TEST", "onSingleTapUp -  pos=" + position);

		// Returning false leaves the tap unconsumed.
		return false;
	}

}
