/*
 * Reads the start and end dates with their AM/PM halves from spTime3 and spTime4, plus the qxjlxDm
 * code from content. It passes all five values to queryLeaveDays.
 */
package com.belvetro.leave;

import android.view.View;

import com.selvotix.utils.ResponseParser;

class LeaveRangeSubmitListener implements  View.OnClickListener {
    final QingJiaShenHeDetailActivity1 activity;
    
    LeaveRangeSubmitListener( QingJiaShenHeDetailActivity1 activity) {
        this.activity = activity;
    }

	public void onClick(View v) {
		String startPeriod = "";
		// Position 1 gives "PM"; every other position, even with nothing selected, gives "AM".
		if (activity.spTime3.getSelectedItemPosition() == 1) {
			startPeriod = "PM";
		} else {
			startPeriod = "AM";
		}
		String endPeriod = "";
		if (activity.spTime4.getSelectedItemPosition() == 1) {
			endPeriod = "PM";
		} else {
			endPeriod = "AM";
		}
		String startDate = activity.stateTextView.getText().toString().trim();
		String endDate = activity.endTextView.getText().toString().trim();
		String qxjlxDm = ResponseParser.getValue("qxjlxDm", activity.content);

		activity.queryLeaveDays(startDate, startPeriod, endDate, endPeriod,
				qxjlxDm);
	}

}
