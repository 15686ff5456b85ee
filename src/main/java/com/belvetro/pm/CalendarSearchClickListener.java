/*
 * Starts a fresh calendar search: it takes the trimmed box text, resets page, rows and total,
 * refreshes the emptied list and requests page 1.
 */
package com.belvetro.pm;

import android.view.View;

class CalendarSearchClickListener implements View.OnClickListener
{

	@Override
	public void onClick(View v) {
		calendar.condition=calendar.conditionEdit.getText().toString().trim();
		calendar.page = 1;
		calendar.items.clear();
		// Back to 0 so CalendarCallback reads the total again from the first reply.
		calendar.totalCount = 0;
		calendar.listAdapter.notifyDataSetChanged();
		calendar.loadPage(calendar.page);	
	}

	 CalendarSearchClickListener(PersonelManagement_Calender calendar2) {
		calendar = calendar2;
	}

	final PersonelManagement_Calender calendar;
}
