/*
 * Reads the begin and end date fields of RegAccountingSystemSelectActivity when clicked, and
 * starts the query only if checkDate accepts them. The message passed to checkDate concerns an end
 * date that is not after the begin date.
 */
package com.belvetro.sscx.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RegAccountingSystemSelectClickListener implements OnClickListener{
	final RegAccountingSystemSelectActivity activity;
	RegAccountingSystemSelectClickListener(RegAccountingSystemSelectActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		String beginTime = activity.beginTimeInput.getText().toString();
		String endTime = activity.endTimeInput.getText().toString();
		if (activity.checkDate(beginTime,endTime,"截止时间要大于起始时间！")){
			activity.startQuery();
		}
	}
}
