/*
 * Opens a DatePickerDialog seeded from the activity's calendar when its view is clicked. The
 * dialog is stored in activity.datePickerDialog so LeaveDatePickerDialog can retitle it. The
 * chosen value goes to DatePickerDateSetListener2, and the negative button goes to
 * DatePickerCancelListener2.
 */
package com.belvetro.leave;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

class DatePickerClickListener2 implements View.OnClickListener{
   final QingXiaoJiaActivity activity;

   DatePickerClickListener2(QingXiaoJiaActivity activity){
	  this.activity = activity; 
   }

@Override
public void onClick(View v) {
	// A cancel of an earlier dialog that got no onDateSet must not blank this dialog's date.
	activity.clearFlag = 0;
	// A new DatePickerDateSetListener2 per opening gives each dialog its own one-shot dateSetDone
	// flag.
	activity.  datePickerDialog = new LeaveDatePickerDialog(activity, activity, new DatePickerDateSetListener2(this),
		activity. calendar.get(Calendar.YEAR),  activity.calendar.get(Calendar.MONTH),
		 activity.calendar.get(Calendar.DAY_OF_MONTH));// 设置日历控件
	activity.  datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
		new DatePickerCancelListener2(this));
	activity. datePickerDialog.show();

	// The lookup comes after show() so that the dialog's views have been built when the decor view
	// is searched.
	DatePicker datePicker = activity.findDatePicker((ViewGroup) activity. datePickerDialog.getWindow()
			.getDecorView());

	if (datePicker != null) {
		// The picker's view nesting differs by platform. Below Honeycomb the third child of its
		// first child is hidden; above Ice Cream Sandwich it is one level deeper; versions in
		// between keep every field.
		if (QingXiaoJiaActivity.getSDKVersionNumber() < Build.VERSION_CODES.HONEYCOMB) {
			((ViewGroup) datePicker.getChildAt(0))
					.getChildAt(2).setVisibility(View.GONE);
		} else if (QingXiaoJiaActivity.getSDKVersionNumber() > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			((ViewGroup) ((ViewGroup) datePicker
					.getChildAt(0)).getChildAt(0))
					.getChildAt(2).setVisibility(View.GONE);
		}
	}
     }
}
