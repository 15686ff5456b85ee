/*
 * Receives the date picked in the dialog opened by EndDateClickListener2 and writes it into the
 * activity's startDateView as yyyy-MM-dd. When endDateView already holds text, the pick is first
 * checked with isEndAfterStart against that text. If that call returns true, startDateView is
 * emptied and a toast is shown.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

class EndDateSetListener2 implements DatePickerDialog.OnDateSetListener {

	final EndDateClickListener2 clickListener;

	EndDateSetListener2(EndDateClickListener2 clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// The day is zero-padded and the month is padded in each branch, so month index 2 and day
		// 5 end in -03-05.
		String temp = day + "";
		if (day < 10) {
			temp = "0" + day;
		}
		if (!clickListener.activity.endDateView.getText().toString().equals("")) {
			// The comparison gets the unpadded form, e.g. year-3-5 rather than year-03-05.
			if (!clickListener.activity
					.isEndAfterStart(
							clickListener.activity.endDateView.getText()
									.toString(), year + "-" + (month + 1) + "-"
									+ day)) {
				if ((month + 1) < 10) {					
					clickListener.activity.startDateView.setText(year + "-0"
							+ (month + 1) + "-" + temp);
				} else {					
					clickListener.activity.startDateView.setText(year + "-"
							+ (month + 1) + "-" + temp);
				}
			} else {				
				clickListener.activity.startDateView.setText("");
				Toast.makeText(clickListener.activity, "起始时间不能大于结束时间！",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			if ((month + 1) < 10) {				
				clickListener.activity.startDateView.setText(year + "-0"
						+ (month + 1) + "-" + temp);
			} else {				
				clickListener.activity.startDateView.setText(year + "-"
						+ (month + 1) + "-" + temp);
			}
		}
	}
}
