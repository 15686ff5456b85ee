/*
 * Switches SWDJActivity between its dt and jt panels, using nextButton's enabled state to tell
 * which panel is showing. Enabled means dt is showing, so a click hides dt sliding out left, shows
 * jt sliding in from the right and flips both buttons. Otherwise the reverse transitions run. The
 * end states match SWDJToggleListener, and both keep prevButton and nextButton in opposite states.
 */
package com.belvetro.main;

import android.view.View;

//反向开关事件
class SWDJOppositeToggleListener implements View.OnClickListener {
	final SWDJActivity activity;  
	SWDJOppositeToggleListener(SWDJActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		
		if (activity.nextButton.isEnabled()) {
			activity.nextButton.setEnabled(false);
			activity.prevButton.setEnabled(true);
			activity.dtLayout.setVisibility(View.GONE);
			activity.dtLayout.startAnimation(activity.outToLeftAnim);
			activity.jtLayout.setVisibility(View.VISIBLE);
			activity.jtLayout.startAnimation(activity.inFromRightAnim);
		} else {

			activity.nextButton.setEnabled(true);
			activity.prevButton.setEnabled(false);
			activity.dtLayout.setVisibility(View.VISIBLE);
			activity.dtLayout.startAnimation(activity.backInFromLeftAnim);
			activity.jtLayout.setVisibility(View.GONE);
			activity.jtLayout.startAnimation(activity.backOutToRightAnim);
		}
	}

}
