/*
 * Opens a date dialog seeded from the given Calendar and hides its day column so only year and
 * month can be picked. The dialog is kept in the activity's scrollHolder.
 */
package com.belvetro.leave;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

class YdzpDatePickListener implements View.OnClickListener {
	final YdzpActivity activity;
	private final Calendar calendar;

	YdzpDatePickListener(YdzpActivity ac, Calendar c) {
		activity = ac;
		calendar = c;
	}

	@Override
	public void onClick(View v) {
		activity.scrollHolder = new YdzpDatePickerDialog(activity,activity,new YdzpDateSetListener(this),
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		activity.scrollHolder.show();
		DatePicker dP = activity
				.findDatePicker8((ViewGroup) activity.scrollHolder.getWindow().getDecorView());
		if (dP != null) {
			// API levels from HONEYCOMB up to and including ICE_CREAM_SANDWICH match neither
			// branch, and the day column stays visible there.
			int version = YdzpActivity.sdkVersion();
			// 隐藏日期选择器中的"日"一栏，只保留年、月
			if (version < Build.VERSION_CODES.HONEYCOMB) {
				((ViewGroup) dP.getChildAt(0))
						.getChildAt(2).setVisibility(View.GONE);
			} else if (version > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				((ViewGroup) ((ViewGroup) dP
						.getChildAt(0)).getChildAt(0)).getChildAt(2)
						.setVisibility(View.GONE);
			}

		}
	}
}
