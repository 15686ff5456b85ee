/*
 * Finishes the GrjbxxActivtiy it was built with whenever the attached view is clicked.
 */
package com.belvetro.leave;

import android.view.View;

class GrjbxxCloseListener implements android.view.View.OnClickListener {
	final GrjbxxActivtiy activity;
	GrjbxxCloseListener(GrjbxxActivtiy grjbxxactivty) {
		activity = grjbxxactivty;
	}
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
