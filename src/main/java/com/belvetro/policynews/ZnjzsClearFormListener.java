/*
 * Empties the amount, start date and end date fields of the late-fee form when clicked.
 */
package com.belvetro.policynews;

import android.view.View;

class ZnjzsClearFormListener implements View.OnClickListener{
final ZnjzsActivity activity;

ZnjzsClearFormListener(ZnjzsActivity a){
	this.activity = a;
}

public void onClick(View v) {
	activity.amountEdit.setText("");
	activity.startDateView.setText("");
	activity.endDateView.setText("");
}
}
