/*
 * Button handler for the failed-booking alert; a click only closes the alert on the owning
 * callback's YuYueActivity.
 */
package com.callerix.zhongshui.activity;

import android.view.View;

class YuYueBookFailClickListener  implements View.OnClickListener{

	final YuYueBookCallback owner;
	
	YuYueBookFailClickListener(YuYueBookCallback owner) {
		this.owner = owner;
	}

		@Override
		public void onClick(View arg0) {
			owner.activity.canclebuttonAlert();
		}
	}
