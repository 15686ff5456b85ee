/*
 * Toggles the ctk list panel when its header is clicked. An open list collapses and its icon plays
 * the back rotation. Otherwise the other four lists are hidden with their icons rotated back, and
 * the ctk list opens with the forward rotation, so after any click at most one of the five lists
 * is open.
 */
package com.belvetro.main;

import android.view.View;

class FifthPanelToggleListener implements View.OnClickListener {
    
	final ZJGFActivity activity;
	FifthPanelToggleListener(ZJGFActivity activity){
		this.activity=activity;
		
	}
	@Override
	public void onClick(View v) {
		if (activity.ctkList.getVisibility() == View.VISIBLE) {
			activity.ctkList.setVisibility(View.GONE);
			activity.ctkIcon.startAnimation(activity.rotateBackAnim);
		} else {
			activity.xgbbList.setVisibility(View.GONE);
			activity.xgbbIcon.startAnimation(activity.rotateBackAnim);

			activity.gnkjList.setVisibility(View.GONE);
			activity.wzfxIcon.startAnimation(activity.rotateBackAnim);

			activity.syqkList.setVisibility(View.GONE);
			activity.sjbgIcon.startAnimation(activity.rotateBackAnim);

			activity.pptList.setVisibility(View.GONE);
			activity.pptIcon.startAnimation(activity.rotateBackAnim);
			
			activity.ctkList.setVisibility(View.VISIBLE);
			activity.ctkIcon.startAnimation(activity.rotateForwardAnim);
		}
	}
}
