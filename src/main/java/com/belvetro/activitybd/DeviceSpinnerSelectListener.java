/*
 * Copies the chosen spinner row into bgsjxxActitvity.selectedPosition, which
 * ChangeSubmitClickListener uses as the index into deviceIds.
 */
package com.belvetro.activitybd;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

class DeviceSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
	final bgsjxxActitvity activity;

	DeviceSpinnerSelectListener(bgsjxxActitvity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapter, View arg1, int position,
			long arg3) {
		Spinner spinner = ((Spinner) adapter);
		activity.selectedPosition = position;
	}

	/**
	 * No selection leaves the last stored position in place.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}
}
