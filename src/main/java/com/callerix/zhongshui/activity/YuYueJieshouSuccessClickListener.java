/*
 * Button handler for YuYueJieshouCallback's success alert; a click closes the alert and then
 * finishes YuYueJieshouActivity.
 */
package com.callerix.zhongshui.activity;

import android.view.View;

class YuYueJieshouSuccessClickListener  implements View.OnClickListener{
	final YuYueJieshouCallback owner;
	
	YuYueJieshouSuccessClickListener(YuYueJieshouCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		owner.activity.canclebuttonAlert();
		owner.activity.finish();
	}
}
