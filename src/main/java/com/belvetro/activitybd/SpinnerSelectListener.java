/*
 * Stores the chosen spinner row in bgsjActitvity.selectedPosition, which SubmitClickListener2
 * later reads as the index into deviceIds.
 */
package com.belvetro.activitybd;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
	final bgsjActitvity activity;

	SpinnerSelectListener(bgsjActitvity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		Spinner spinner = ((Spinner) arg0);
		activity.selectedPosition = position;
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}
}
