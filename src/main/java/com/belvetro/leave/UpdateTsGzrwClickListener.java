/*
 * Click handler that asks the activity to load the department list through queryDepartments, and
 * does nothing else.
 */
package com.belvetro.leave;

import android.view.View;

class UpdateTsGzrwClickListener implements View.OnClickListener {
	
	final UpdateTsGzrwActivity activity;

	UpdateTsGzrwClickListener(UpdateTsGzrwActivity ac) {
		activity = ac;
	}

	@Override
	public void onClick(View v) {
		activity.queryDepartments();
	}
	
}
