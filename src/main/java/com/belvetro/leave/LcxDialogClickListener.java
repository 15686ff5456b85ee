package com.belvetro.leave;

import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

class LcxDialogClickListener implements View.OnClickListener {

	final GzlcxActivity activity;
	
	LcxDialogClickListener(GzlcxActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The dialog opens at today's date and is kept in adapterHolder; findDatePicker runs on
		// the shown dialog's decor view.
		Calendar c = Calendar.getInstance();

		activity.adapterHolder = new GzlcxDatePickerDialog(activity,
				activity, new LcxDateSetListener(this), c.get(Calendar.YEAR),
				c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

		activity.adapterHolder.show();
		activity.findDatePicker(
				(ViewGroup) activity.adapterHolder.getWindow().getDecorView());
	}
}
