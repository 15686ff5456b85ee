/*
 * Finishes the GzrwXqActivity passed in when the close button carrying this listener is tapped.
 */
package com.belvetro.leave;

import android.view.View;

/**
 * 功作任务:GzrwXqActivity关闭按钮时监听
 */
class GzrwXqCloseListener implements View.OnClickListener {
	final GzrwXqActivity activity;

	GzrwXqCloseListener(GzrwXqActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();		
	}
}
