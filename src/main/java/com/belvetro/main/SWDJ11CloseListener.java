/*
 * Closes SWDJActivity11 by calling finish() when the attached view is clicked.
 */
package com.belvetro.main;

import android.view.View;

//关闭窗口
class SWDJ11CloseListener implements View.OnClickListener {
	final SWDJActivity11 activity;  
	SWDJ11CloseListener(SWDJActivity11 activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
