/*
 * Opens a date picker set to today for the end date field. It stores the dialog in
 * activity.helperAdapter so that TitleDatePickerDialog2 can retitle it, then hides one inner child
 * of the picker.
 */
package com.belvetro.leave;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

 class OpenDatePickerListener implements View.OnClickListener {
	final GzrwActivity1 activity;

	OpenDatePickerListener(GzrwActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		final Calendar calendar = Calendar.getInstance();
		activity.helperAdapter = new TitleDatePickerDialog2(activity,activity,new EndDateListener(this),calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
		activity.helperAdapter.show();
		final DatePicker findManRuZhiRiQi = activity.findDatePicker((ViewGroup) activity.helperAdapter.getWindow().getDecorView());
		if (findManRuZhiRiQi != null) {
			final int sdkVersion = GzrwActivity1.getSdkVersion();
			// Below HONEYCOMB the child at index 2 of the picker's first child is hidden, and
			// above ICE_CREAM_SANDWICH the child one level deeper is hidden. Versions from
			// HONEYCOMB through ICE_CREAM_SANDWICH keep the picker unchanged.
			if (sdkVersion < Build.VERSION_CODES.HONEYCOMB) {
				View mSpinners = ((ViewGroup) findManRuZhiRiQi.getChildAt(0)).getChildAt(2);
				mSpinners.setVisibility(View.GONE);
			} else if (sdkVersion > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				ViewGroup layout=(ViewGroup) findManRuZhiRiQi.getChildAt(0);
				ViewGroup layout2=(ViewGroup) layout.getChildAt(0);
				View layout3=layout2.getChildAt(2);
				layout3.setVisibility(View.GONE);
			}
		}
	}
}
