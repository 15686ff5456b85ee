/*
 * Any click on the attached view calls openList on EarlywarmActivity, whichever view is passed in.
 */
package com.belvetro.warm.activity;

import android.view.View;

class EarlywarmClickListener implements View.OnClickListener {
	final EarlywarmActivity activity;

	EarlywarmClickListener(EarlywarmActivity earlywarmActivity) {
		this.activity = earlywarmActivity;
	}

	public void onClick(View v) {
			activity.openList();

	}
}
