package com.zendevo.views;

import android.os.AsyncTask;
import android.widget.RelativeLayout;

class WeekCalendarAnimTask extends AsyncTask<Integer, Integer, Void> {
	final WeekCalendarView weekCalendarView;
	
	WeekCalendarAnimTask(WeekCalendarView weekCalendarView) {
		this.weekCalendarView = weekCalendarView;
	}
	
	protected Void animate(Integer... params) {
		// check that animations are not already in progress
		if (!weekCalendarView.isBusy) {
			// set flag
			weekCalendarView.isBusy = true;
			// get current top margin of widget
			int topMargin = ((RelativeLayout.LayoutParams) weekCalendarView.container
					.getLayoutParams()).topMargin;
			// animation loop
			while (weekCalendarView.isBusy) {
				// reduce/increase topMargin depending on compress status
				if (weekCalendarView.isExpanded) {
					topMargin -= 40;
					if (topMargin <= WeekCalendarView.minTopMargin) {
						// set final topMargin
						this.publishProgress((Integer) WeekCalendarView.minTopMargin);
						// animation finished. clear flag
						weekCalendarView.isBusy = false;
						// return result
						return null;
					}
				} else {
					topMargin += 40;
					if (topMargin >= weekCalendarView.maxTopMargin) {
						this.publishProgress((Integer) weekCalendarView.maxTopMargin);
						weekCalendarView.isBusy = false;
						return null;
					}
				}
				// update
				this.publishProgress((Integer) topMargin);
				// wait
				try {
					Thread.sleep((Integer) params[0]);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	protected void updateProgress(Integer... params) {
		// update top margin
		weekCalendarView.setTopMargin(params[0]);
		super.onProgressUpdate(params);
	}

	protected Void doInBackground(Integer... params) {
		return animate(params);
	}

	protected void onProgressUpdate(Integer... params) {
		updateProgress(params);
	}
}
