/*
 * Button handler for YuYueJieshouCallback's failure alert; a click only closes the alert and
 * leaves the activity open.
 */
package com.callerix.zhongshui.activity;

import android.view.View;

class YuYueJieshouFailClickListener  implements View.OnClickListener{

	final YuYueJieshouCallback owner;
	
	YuYueJieshouFailClickListener(YuYueJieshouCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		owner.activity.canclebuttonAlert();
	}
}
