/*
 * Formats the date chosen in the picker that GDateClickListener opens, reaching
 * QingJiaShenHeDetailActivity1 through owner.owner; each pick overwrites the text.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Writes the picked date into owner.owner.stateTextView as year-MM-DD.
 */
class GDateSetListener implements DatePickerDialog.OnDateSetListener {

	final GDateClickListener owner;

	GDateSetListener(GDateClickListener beginDateClickListener) {
		this.owner=beginDateClickListener;
	}



	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		String strMonth="";
		String strDay="";
		// The picker's month is zero-based: monthOfYear 3 becomes "04", and 10 becomes "11" with
		// no padding.
		if(monthOfYear<9){
			strMonth="0"+(monthOfYear+1);
		}else{
			strMonth= ""+(monthOfYear+1);
		}
		
		// Only days 1 to 9 are padded; for example, 9 becomes "09".
		if(dayOfMonth<10){
			strDay="0"+dayOfMonth;
		}else{
			strDay= ""+dayOfMonth;
		}
		if (owner.owner.stateTextView.getText().toString() != "") {//设置你的时间格式  
			owner.owner.stateTextView.setText(new StringBuilder().append(year).append("-").append(strMonth).append("-").append(strDay).toString());
	    }else{
	    	owner.owner.stateTextView.setText(new StringBuilder().append(year).append("-").append(strMonth).append("-").append(strDay).toString());
	    }
		
	}

}
