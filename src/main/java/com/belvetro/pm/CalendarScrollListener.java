/*
 * Loads the next calendar page when the last row is visible, provided fewer rows are held than the
 * server total and no request is pending.
 */
package com.belvetro.pm;

import android.widget.AbsListView;

class CalendarScrollListener implements android.widget.AbsListView.OnScrollListener
{

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if ((firstVisibleItem + visibleItemCount == totalItemCount)
				&& calendar.items.size() < calendar.totalCount && !calendar.loading) {
			// The condition is re-read from the search box before each further page request.
			calendar.condition=calendar.conditionEdit.getText().toString().trim();
			calendar.loadPage(++calendar.page);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView arg0, int arg1) {
	
	}

	CalendarScrollListener(PersonelManagement_Calender calendar2) {
		calendar = calendar2;
	}

	final PersonelManagement_Calender calendar;

}
