package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DatePickerTitleDialog3 extends DatePickerDialog {
	SelectYuBaoActivity activity;

	protected DatePickerTitleDialog3() {
		super(null);
	}

	@Override
	public void onDateChanged(DatePicker datepicker, int i, int j, int k)
    {
        super.onDateChanged(datepicker, i, j, k);
        // The month arrives zero-based, so 1 is added: month 0, day 5 gives 1月5日.
        activity.mdpd.setTitle((new StringBuilder(String.valueOf(j + 1))).append("月").append(k).append("日").toString());
    }
}
