/*
 * Converts the picker's year, zero-based month and day into a padded year-MM-DD string;
 * BeginDateClickListener creates it, and owner.owner reaches that listener's
 * QingJiaActivity_Update.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Writes the picked date into owner.owner.right2 as year-MM-DD.
 */
class EndDateSetListener3 implements DatePickerDialog.OnDateSetListener {

	final BeginDateClickListener owner;

	EndDateSetListener3(BeginDateClickListener beginDateClickListener) {
		this.owner=beginDateClickListener;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		String strMonth="";
		String strDay="";
		// Adding 1 turns the zero-based month into a calendar month; below 9 it gets a leading
		// zero, so 0 gives "01" and 11 gives "12".
		if(monthOfYear<9){
			strMonth="0"+(monthOfYear+1);
		}else{
			strMonth= ""+(monthOfYear+1);
		}
		
		if(dayOfMonth<10){
			strDay="0"+dayOfMonth;
		}else{
			strDay= ""+dayOfMonth;
		}
		if (owner.owner.right2.getText().toString() != "") {//设置你的时间格式  
			owner.owner.right2.setText(new StringBuilder().append(year).append("-").append(strMonth).append("-").append(strDay).toString());
	    }else{
	    	owner.owner.right2.setText(new StringBuilder().append(year).append("-").append(strMonth).append("-").append(strDay).toString());
	    }
		
	}
}
