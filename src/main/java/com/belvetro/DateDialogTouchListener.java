/*
 * On each touch-down in a field, opens a MonthYearPickerDialog preset to the current year and
 * month. DateSetListener writes the chosen value into the EditText, and ClearTextClickListener is
 * set as the negative button. After show(), BaseActivity.findDatePicker searches the dialog's
 * decor view for the DatePicker so that one of its columns can be hidden.
 */
package com.belvetro;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import com.selvotix.utils.MonthYearPickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class DateDialogTouchListener implements View.OnTouchListener {
	final BaseActivity activity;
	private final Context context;
	private final EditText text;
	DateDialogTouchListener(BaseActivity activity, Context context, EditText text) {
		super();
		this.activity = activity;
		this.context = context;
		this.text = text;
	}
	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		switch (arg1.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Calendar.MONTH is zero-based, so in March month is 2; DateSetListener adds one back
			// when it formats the text.
			Calendar calendar = Calendar.getInstance(Locale.CHINA);
			calendar.setTime(new Date());
			int year = calendar.get(Calendar.YEAR);
			int month = calendar.get(Calendar.MONTH);

			MonthYearPickerDialog dialog1 = new MonthYearPickerDialog(context,
					new DateSetListener(this,text), year, month);
			// With this negative button, cancelling clears the field instead of keeping its old
			// value.
			dialog1.setButton(android.app.AlertDialog.BUTTON_NEGATIVE, "取消",
					new ClearTextClickListener(this,text));
			dialog1.show();
			DatePicker dp = activity.findDatePicker((ViewGroup) dialog1.getWindow()
					.getDecorView());
			if (dp != null) {
				try {
					// Hide the third field of the picker, whose layout differs by SDK version
					int sdk = BaseActivity.getSDKVersionNumber();
					// Below HONEYCOMB the picker's first child holds the fields directly, while
					// above ICE_CREAM_SANDWICH they sit one level deeper; other versions are left
					// unchanged. Any exception here is swallowed, and the dialog stays shown.
					if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB)
					{
						((ViewGroup) dp.getChildAt(0)).getChildAt(2)
								.setVisibility(View.GONE);
					} else if (sdk > android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
					{
						((ViewGroup) ((ViewGroup) dp.getChildAt(0))
								.getChildAt(0)).getChildAt(2)
								.setVisibility(View.GONE);
					}

				} catch (Exception e) {

				}

			}
			break;
		}
		// Returning false leaves the touch unconsumed, so the EditText still runs its own touch
		// handling.
		return false;
	}
}
