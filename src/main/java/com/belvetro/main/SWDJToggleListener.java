/*
 * Mirrors SWDJOppositeToggleListener but reads prevButton: when it is enabled, jt is showing, so a
 * click brings dt back in from the left and sends jt out to the right. Otherwise it slides dt out
 * and jt in. Each branch flips both buttons to opposite states.
 */
package com.belvetro.main;

import android.view.View;

//开关事件
class SWDJToggleListener implements View.OnClickListener {
	final SWDJActivity activity;  
	SWDJToggleListener(SWDJActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		if (activity.prevButton.isEnabled()) {
			activity.prevButton.setEnabled(false);
			activity.nextButton.setEnabled(true);
			activity.dtLayout.setVisibility(View.VISIBLE);
			activity.dtLayout.startAnimation(activity.backInFromLeftAnim);
			activity.jtLayout.setVisibility(View.GONE);
			activity.jtLayout.startAnimation(activity.backOutToRightAnim);
		} else {
			activity.prevButton.setEnabled(true);
			activity.nextButton.setEnabled(false);
			activity.dtLayout.setVisibility(View.GONE);
			activity.dtLayout.startAnimation(activity.outToLeftAnim);
			activity.jtLayout.setVisibility(View.VISIBLE);
			activity.jtLayout.startAnimation(activity.inFromRightAnim);
		}
	}

}
