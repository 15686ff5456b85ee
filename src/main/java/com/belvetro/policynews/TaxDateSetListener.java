/*
 * Accepts a picked payment date only if it comes after the date in startDateView. It then writes
 * the date to endDateView and stores the day count between the two in activity.flag, which
 * CalcClickListener uses. A rejected date clears the field and shows a toast.
 */
package com.belvetro.policynews;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

class TaxDateSetListener implements DatePickerDialog.OnDateSetListener{
final EndDateClickListener helper;

TaxDateSetListener(EndDateClickListener helper){
	this.helper = helper;
}

public void onDateSet(DatePicker picker, int year, int month,
		int day) {
	// DatePicker months start at 0, hence month + 1; numbers are not zero-padded, so month 0 and
	// day 9 become year-1-9.
	if(helper.activity.isAfterDate(helper.activity.startDateView.getText().toString(), year + "-" + (month + 1) +"-" + day)){
		helper.activity.endDateView.setText(year + "-" + (month + 1) +"-" + day);
		if(helper.activity.startDateView.getText().toString() != null && helper.activity.endDateView.getText().toString() != null){
			helper.activity.flag = helper.activity.daysBetween(helper.activity.startDateView.getText().toString(), helper.activity.endDateView.getText().toString());
		}
	}else{
		helper.activity.endDateView.setText("");
		Toast.makeText(helper.activity, "税款缴纳日期必须大于税款缴纳期限！", Toast.LENGTH_SHORT).show();
	}
}
}
