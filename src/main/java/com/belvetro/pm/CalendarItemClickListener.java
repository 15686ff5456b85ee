/*
 * Item click listener registered on the calendar list, holding the calendar activity that created
 * it.
 */
package com.belvetro.pm;

import android.view.View;
import android.widget.AdapterView;

class CalendarItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	
	}

	 CalendarItemClickListener(PersonelManagement_Calender calendar2) {
		calendar = calendar2;
	}

	final PersonelManagement_Calender calendar;
}
