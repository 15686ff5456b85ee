package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.Calendar;

/**
 * Opens an end-date picker preset from activity.c. The zero-based Calendar.MONTH is passed
 * straight through, as DatePickerDialog expects.
 */
class EndDateClickListener implements OnClickListener {
	final AddQingJiaActivity activity;
	EndDateClickListener(AddQingJiaActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// 点击按钮的时候弹出一个日期设置对话框
		new DatePickerDialog(activity, new EndDateSetListener(this),
				activity.c.get(Calendar.YEAR), activity.c.get(Calendar.MONTH), activity.c.get(Calendar.DAY_OF_MONTH)).show();

	}

}
