/*
 * Stores the "dm" code of the chosen half-day option from amPmItems into the activity's content
 * field. When nothing is selected, it falls back to index 0, which needs amPmItems to be
 * non-empty.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class SpinnerSelectionListener implements OnItemSelectedListener {
	final AddQingJiaActivity activity;
	SpinnerSelectionListener(AddQingJiaActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The spinner position indexes amPmItems directly, so the two must list entries in the
		// same order.
		activity.content = activity.amPmItems.get(position).get("dm").toString();
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		activity.content = activity.amPmItems.get(0).get("dm").toString();
		
	}

}
