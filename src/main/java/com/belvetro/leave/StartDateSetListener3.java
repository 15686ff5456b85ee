/*
 * Receives the date picked in the dialog opened by StartDatePickerClickListener and writes it into
 * the activity's xjsj field as zero-padded yyyy-MM-dd text.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class StartDateSetListener3 implements  DatePickerDialog.OnDateSetListener {
	final StartDatePickerClickListener owner;

	StartDateSetListener3(StartDatePickerClickListener owner) {

		this.owner = owner;
	}

	  /**
	   * Writes the picked date into xjsj as yyyy-MM-dd.
	   */
	  public void onDateSet(DatePicker dp, int year, int month,  int dayOfMonth) {
		String monthStr = "";
  		// DatePicker months start at zero, so month 8 becomes "09" and month 9 becomes "10".
  		if(month<9)
  		{
  			monthStr = "0"+(month+1);
  		}
  		else
  		{
  			monthStr = (month+1)+"";
  		}
  		String dateStr="";
  		// Days below 10 get a leading zero, so 7 becomes "07".
  		if(dayOfMonth<10)
  		{
  			dateStr = "0"+dayOfMonth;
  		}
  		else
  		{
  			dateStr = dayOfMonth+"";
  		}
		if(owner.activity.xjsj.getText().toString() != "")
		{   
			owner.activity.xjsj.setText(new StringBuilder().append(year)
				.append("-").append(monthStr).append("-").append(dateStr)
				.append("").toString());
		}
		else
		{   
			owner.activity.xjsj.setText(new StringBuilder().append(year)
					.append("-").append(monthStr).append("-").append(dateStr)
					.append("").toString());
		}
	}
}
