/*
 * Date picker dialog bound to a SelectYuBaoActivity that mirrors each changed month and day into
 * the title of the activity's mdpd.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DatePickerTitleDialog3 extends DatePickerDialog {
	SelectYuBaoActivity activity;

	protected DatePickerTitleDialog3(SelectYuBaoActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth)
    {
        super.onDateChanged(view, year, monthOfYear, dayOfMonth);
        // monthOfYear is zero-based, hence the +1; month 0, day 5 gives the title 1月5日.
        activity.mdpd.setTitle((new StringBuilder(String.valueOf(monthOfYear + 1))).append("月").append(dayOfMonth).append("日").toString());
    }
}
