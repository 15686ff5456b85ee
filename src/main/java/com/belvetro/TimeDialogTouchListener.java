/*
 * On each touch-down in a field, opens a 24-hour TimePickerDialog preset to the current hour and
 * minute, with TimeSetListener writing the chosen time into the EditText.
 */
package com.belvetro;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class TimeDialogTouchListener implements View.OnTouchListener {
	final BaseActivity activity;
	private final Context context;
	private final EditText text;
	TimeDialogTouchListener(BaseActivity activity, Context context, EditText text) {
		super();
		this.activity = activity;
		this.context = context;
		this.text = text;
	}
	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		switch (arg1.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Calendar calendar = Calendar.getInstance(Locale.CHINA);
			calendar.setTime(new Date());
			int hour = calendar.get(Calendar.HOUR_OF_DAY);
			int minute = calendar.get(Calendar.MINUTE);
			int second = calendar.get(Calendar.SECOND);

			new TimePickerDialog(context, new TimeSetListener(this,text), hour, minute, true).show();
			break;
		}
		// Returning false leaves the event unconsumed, so the field's own touch handling still
		// runs; each touch-down opens a new dialog.
		return false;
	}
}
