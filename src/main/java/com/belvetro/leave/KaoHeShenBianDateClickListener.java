/*
 * Click handler that opens a date dialog seeded from the activity's calendar, attaches its set and
 * cancel handlers, and hides one child view of its DatePicker. Each click builds a fresh
 * KaoHeShenBianDateSetListener, so its one-shot flag starts unset for every dialog.
 */
package com.belvetro.leave;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

class KaoHeShenBianDateClickListener implements android.view.View.OnClickListener {


	KaoHeShenBianDateClickListener(KaoHeShenBianActivity kaoHeShenBianActivity) {
		activity=kaoHeShenBianActivity;
	}

	final KaoHeShenBianActivity activity;
	@Override
	public void onClick(View v) {
		// A cancel of an earlier dialog that got no onDateSet must not blank this dialog's date.
		activity.searchType = 0;

		activity.datePickerDialog = new KaoHeDatePickerDialog(
				activity, activity, new KaoHeShenBianDateSetListener(this),
				activity.calendar.get(Calendar.YEAR),
				activity.calendar.get(Calendar.MONTH),
				activity.calendar.get(Calendar.DAY_OF_MONTH));
		
		activity.datePickerDialog.setButton(android.content.DialogInterface.BUTTON_NEGATIVE,
				"取消", new ClearSearchDialogListener(this));
		// The picker is searched for after show(), so the dialog's view tree exists in its decor
		// view.
		activity.datePickerDialog.show();
		// 查找DatePicker控件
		DatePicker dp = activity.findDatePicker((ViewGroup) activity.datePickerDialog.getWindow()
				.getDecorView());
		if (dp != null) {
			int sdkVersionNum = KaoHeShenBianActivity.getSDKVersionNumber();
			// The third child is hidden at a depth that depends on the SDK: one level down before
			// Honeycomb, two levels after ICE_CREAM_SANDWICH, and nothing in between.
			if (sdkVersionNum < Build.VERSION_CODES.HONEYCOMB) {
				((ViewGroup) dp.getChildAt(0)).getChildAt(2)
						.setVisibility(View.GONE);
			} else if (sdkVersionNum > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				((ViewGroup) ((ViewGroup) dp.getChildAt(0))
						.getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
			}
		}
	}

}
