/*
 * Closes GzrwXqActivity1 when its close button is tapped, by finishing the activity passed in.
 */
package com.belvetro.leave;

import android.view.View;

/**
 * 功作任务:GzrwXqActivity1关闭按钮时监听
 */
class GzrwXqActivity1CloseListener implements View.OnClickListener {
	final GzrwXqActivity1 activity;

	GzrwXqActivity1CloseListener(GzrwXqActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
