/*
 * Toggles the gnkj list panel, whose header icon is wzfxIcon. If the list is open, it collapses
 * and rotates back. Otherwise the syqk, xgbb, ppt and ctk lists are hidden with their icons
 * rotated back and this list opens with the forward rotation, which leaves at most one list open.
 */
package com.belvetro.main;

import android.view.View;

class FirstPanelToggleListener implements View.OnClickListener {
	
	final ZJGFActivity activity;

	FirstPanelToggleListener(ZJGFActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.gnkjList.getVisibility() == View.VISIBLE) {
			activity.gnkjList.setVisibility(View.GONE);
			activity.wzfxIcon.startAnimation(activity.rotateBackAnim);
		} else {
			activity.syqkList.setVisibility(View.GONE);
			activity.sjbgIcon.startAnimation(activity.rotateBackAnim);

			activity.xgbbList.setVisibility(View.GONE);
			activity.xgbbIcon.startAnimation(activity.rotateBackAnim);

			activity.gnkjList.setVisibility(View.VISIBLE);
			activity.wzfxIcon.startAnimation(activity.rotateForwardAnim);
			
			activity.pptList.setVisibility(View.GONE);
			activity.pptIcon.startAnimation(activity.rotateBackAnim);
			
			activity.ctkList.setVisibility(View.GONE);
			activity.ctkIcon.startAnimation(activity.rotateBackAnim);
		}
	}
}
