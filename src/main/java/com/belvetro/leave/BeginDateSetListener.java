/*
 * Pads the picker's values into a year-MM-DD string, shifting the month from the picker's
 * zero-based index to a calendar month.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Writes the picked date into owner.activity.right1 as year-MM-DD.
 */
class BeginDateSetListener implements DatePickerDialog.OnDateSetListener {
	final DatePickerClickListener owner;
	BeginDateSetListener(DatePickerClickListener owner2) {
		this.owner=owner2;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		String strMonth="";
		String strDay="";
		// monthOfYear is zero-based, so values below 9 are months 1 to 9 and need a leading zero:
		// 8 becomes "09", 9 becomes "10".
		if(monthOfYear<9){
			strMonth="0"+(monthOfYear+1);
		}else{
			strMonth= ""+(monthOfYear+1);
		}
		
		// Only days 1 to 9 are padded: day 7 becomes "07" and day 12 stays "12".
		if(dayOfMonth<10){
			strDay="0"+dayOfMonth;
		}else{
			strDay= ""+dayOfMonth;
		}
		
		if (owner.activity.right1.getText().toString() != "") {//设置你的时间格式  
			owner.activity.right1.setText(new StringBuilder().append(year).append("-").append(strMonth).append("-").append(strDay).toString());
	    }else{
	    	owner.activity.right1.setText(new StringBuilder().append(year).append("-").append(strMonth).append("-").append(strDay).toString());
	    }
		
	}
}
