/*
 * On a click, reads the begin and end time fields of RegAccountSelectActivity and passes them to
 * checkDate with a message text. startQuery runs only if checkDate returns true.
 */
package com.belvetro.sscx.activity;

import android.view.View;

class RegAccountSelectClickListener implements View.OnClickListener {
	
	final RegAccountSelectActivity activity;
 
	RegAccountSelectClickListener(final RegAccountSelectActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(final View view) {
		
		String start = activity.beginTimeInput.getText().toString();
		String end = activity.endTimeInput.getText().toString();
		
		if(activity.checkDate(start, end, "截止时间要大于起始时间！")){
			activity.startQuery();
		}
	}
}
