/*
 * Gathers the start date, the AM/PM half from spTime3, the qxjlxDm code from content and the day
 * count from etFlsw, then passes them to queryEndDate.
 */
package com.belvetro.leave;

import android.view.View;

import com.selvotix.utils.ResponseParser;

class LeaveDaysSubmitListener implements View.OnClickListener {
    final QingJiaShenHeDetailActivity1 activity;
    
    LeaveDaysSubmitListener( QingJiaShenHeDetailActivity1 activity) {
        this.activity = activity;
    }

	public void onClick(View v) {
		String header = "AM";
		// Position 1 maps to "PM"; any other position, including no selection, stays "AM".
		if(activity.spTime3.getSelectedItemPosition()==1){
			header = "PM";
		}
		String startDate = activity.stateTextView.getText().toString().trim();
		String qxjlxDm = ResponseParser.getValue("qxjlxDm", activity.content);
		String daysStr = activity.etFlsw.getText().toString().trim();

		activity.queryEndDate(startDate, header, qxjlxDm, daysStr);
	}

}
