/*
 * Starts ReportselectActivity's query on click, without the date check that the other select
 * listeners perform.
 */
package com.belvetro.sscx.activity;

import android.view.View;
import android.view.View.OnClickListener;

class ReportSelectClickListener implements OnClickListener{
	final ReportselectActivity activity;
	ReportSelectClickListener(ReportselectActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.startQuery();
	}
}
