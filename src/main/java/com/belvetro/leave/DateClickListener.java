package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Opens a month picker starting from owner.calendar, which is set once in onCreateView.
 */
class DateClickListener implements View.OnClickListener {

	final ShenheFragment owner;
	
	DateClickListener(ShenheFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		// A cancel of an earlier dialog that got no onDateSet must not blank this dialog's date.
		owner.clearDateFlag = 0;
		owner.datePickerDialog = new TitledDatePickerDialog(owner, owner.activity, new DateSetListener(this),
				owner.calendar.get(Calendar.YEAR), owner.calendar.get(Calendar.MONTH), owner.calendar.get(Calendar.DAY_OF_MONTH));

		// The negative button clears the date field instead of only closing.
		owner.datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, "取消", new ClearDateListener(this));

		owner.datePickerDialog.show();

		DatePicker dp = owner.findDatePicker((ViewGroup) owner.datePickerDialog
		.getWindow().getDecorView());

		// API levels 11 to 14 match neither branch, so the day column stays visible there.
		if(dp != null){

		// hide the day column so only year and month can be picked
		if(ShenheFragment.getSdkVersion() < Build.VERSION_CODES.HONEYCOMB){
		((ViewGroup) dp.getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
		}
		else if(ShenheFragment.getSdkVersion() > Build.VERSION_CODES.ICE_CREAM_SANDWICH){
				((ViewGroup) ((ViewGroup) dp
		.getChildAt(0)).getChildAt(0)).getChildAt(2)
		.setVisibility(View.GONE);
		}

		}
	}
}
