/*
 * Button handler for the booking-success alert; a click closes the alert and leaves YuYueActivity
 * open.
 */
package com.callerix.zhongshui.activity;

import android.view.View;

class YuYueBookSuccessClickListener  implements View.OnClickListener{
	final YuYueBookCallback owner;
	
    YuYueBookSuccessClickListener(YuYueBookCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		owner.activity.canclebuttonAlert();
	}
}
