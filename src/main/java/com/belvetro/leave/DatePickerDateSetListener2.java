/*
 * Writes the picked date into the activity's time field as year and two-digit month, at most once
 * per listener. It clears the field again when the cancel button has already raised clearFlag.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DatePickerDateSetListener2 implements DatePickerDialog.OnDateSetListener {

    final DatePickerClickListener2 parent;
 	/**
 	 * Set after the first onDateSet, so later calls on the same listener change nothing.
 	 */
 	boolean dateSetDone = false;

	DatePickerDateSetListener2(DatePickerClickListener2 parent){
		this.parent = parent;
	}
	
	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// 点击确定后调用
		if (dateSetDone == false) {
			// DatePicker months are zero-based and months below 10 get a leading zero: index 2
			// becomes "03", and index 10 becomes "11".
			month += 1;
		 	String thisMonth = "";
		 	if (month<10) {
				 thisMonth = "0" + month;
			 }else {
				 thisMonth = month +"";
			 }
		  	// 将选择的日期赋给TextView 
		  	parent.activity.timeEdit.setText(year + "-" + thisMonth);
		 			  	
		  	// Resets clearFlag after honouring it, so the next dialog's choice is kept.
		  	if(parent.activity.clearFlag == 1){
		  		parent.activity.timeEdit.setText("");
		  		parent.activity.clearFlag = 0;
		  	}
		  	
		  	dateSetDone = true;
		}
	}
};
