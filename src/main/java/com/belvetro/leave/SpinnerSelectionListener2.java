package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener2 implements AdapterView.OnItemSelectedListener {
    final QingJiaxiangqingActivity activity;
    
    SpinnerSelectionListener2( QingJiaxiangqingActivity activity) {
        this.activity = activity;
    }

	/**
	 * time follows the option list entry at the selected position.
	 */
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.time = activity.sts.get(position);
	}

	/**
	 * With nothing selected, time falls back to the first option.
	 */
	public void onNothingSelected(AdapterView<?> parent) {
		activity.time = activity.sts.get(0);
	}
}
