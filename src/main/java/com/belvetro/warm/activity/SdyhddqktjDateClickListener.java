/*
 * Starts the list activity, passing the text currently in the date screen's begin time field as
 * the starttime extra.
 */
package com.belvetro.warm.activity;

import android.content.Intent;
import android.view.View;

class SdyhddqktjDateClickListener implements View.OnClickListener{
	final Sdyhddqktj_Date date;
	
	SdyhddqktjDateClickListener(Sdyhddqktj_Date sdyhddqktj_Date){
		this.date = sdyhddqktj_Date;
	}
	
	public void onClick(View v) {
		// The text is passed as typed, with no format check.
		String startDate = date.beginTimeInput.getText().toString();
		Intent intent = new Intent();
		intent.putExtra("starttime", startDate);
		intent.setClass(date,
				SdyhddqktjActivity.class);
		date.startActivity(intent);
	}
}
