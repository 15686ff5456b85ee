/*
 * Click handler for a CustomizationV3 screen that hands result code 102 back to its caller and
 * then closes that activity.
 */
package com.belvetro.main;

import android.view.View;
import android.view.View.OnClickListener;

class CancelClickListener implements OnClickListener{
	final CustomizationV3 activity;
	CancelClickListener(CustomizationV3 activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.setResult(102);
		activity.finish();
	}
}
