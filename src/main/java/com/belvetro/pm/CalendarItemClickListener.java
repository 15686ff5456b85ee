package com.belvetro.pm;

import android.view.View;
import android.widget.AdapterView;

class CalendarItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    
	public void onItemClick(AdapterView<?> adapterview, View view, int i,
			long l) {
	
	}

	 CalendarItemClickListener(PersonelManagement_Calender calendar2) {
		calendar = calendar2;
	}

	final PersonelManagement_Calender calendar;
}
