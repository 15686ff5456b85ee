/*
 * Validates and writes a start month picked in a date dialog. If the end date field is empty, or
 * isEndAfterStart returns false for the end text and the picked date, the start field gets
 * year-month with a zero-padded month. If it returns true, the start field is cleared and a toast
 * says the start cannot be later than the end.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

 class StartDateListener implements DatePickerDialog.OnDateSetListener {
	final Gzrw1DatePickerClickListener holder;

	StartDateListener(final Gzrw1DatePickerClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void onDateSet(DatePicker datepicker, int year, int month, int day) {
		String ri = day<10?"0"+day:""+day;
		if(!holder.activity.endDateView.getText().toString().equals("")) {
			// The picked date is passed unpadded: month index 2 and day 5 give year-3-5.
			boolean isxyendmonth = holder.activity.isEndAfterStart(holder.activity.endDateView.getText().toString(), year+"-"+(month+1)+"-"+day);
			if(!isxyendmonth) {
				if(month + 1 < 10) {
					holder.activity.startDateView.setText(year + "-" + "0" + (month + 1));
				} else {
					holder.activity.startDateView.setText(year + "-" + (month + 1));
				}
			}else {
				holder.activity.startDateView.setText("");
				Toast.makeText(holder.activity, "起始时间不能大于结束时间！", Toast.LENGTH_SHORT).show();
			}
		} else {
			if(month + 1 < 10) {
				holder.activity.startDateView.setText(year + "-" + "0" + (month + 1));
			} else {
				holder.activity.startDateView.setText(year + "-" + (month + 1));
			}
		}
	}
}
