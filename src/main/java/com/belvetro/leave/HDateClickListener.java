package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class HDateClickListener implements View.OnClickListener {

	final QingJiaShenHeDetailActivity1 owner;

	HDateClickListener(
			QingJiaShenHeDetailActivity1 qingJiaShenHeDetailActivity) {
		this.owner=qingJiaShenHeDetailActivity;
	}



	@Override
	public void onClick(View v) {
		// Opens at owner.cal's date, whose zero-based Calendar.MONTH matches the picker's
		// month. HDateSetListener writes the picked date.
		new DatePickerDialog(
				owner,
				new HDateSetListener(this),
				owner.cal.get(Calendar.YEAR),
				owner.cal.get(Calendar.MONTH),
				owner.cal.get(Calendar.DAY_OF_MONTH)).show();
	}
}
