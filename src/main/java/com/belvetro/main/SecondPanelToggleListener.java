/*
 * Toggles the syqk list panel, whose icon is sjbgIcon. An open list collapses with the back
 * rotation. A closed one opens with the forward rotation while the xgbb, gnkj, ppt and ctk lists
 * are hidden and their icons rotated back, so at most one list stays open.
 */
package com.belvetro.main;

import android.view.View;

class SecondPanelToggleListener implements View.OnClickListener {
    
	final ZJGFActivity activity;
	SecondPanelToggleListener(ZJGFActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		if (activity.syqkList.getVisibility() == View.VISIBLE) {
			activity.syqkList.setVisibility(View.GONE);
			activity.sjbgIcon.startAnimation(activity.rotateBackAnim);
		} else {
			activity.syqkList.setVisibility(View.VISIBLE);
			activity.sjbgIcon.startAnimation(activity.rotateForwardAnim);

			activity.xgbbList.setVisibility(View.GONE);
			activity.xgbbIcon.startAnimation(activity.rotateBackAnim);

			activity.gnkjList.setVisibility(View.GONE);
			activity.wzfxIcon.startAnimation(activity.rotateBackAnim);
			
			activity.pptList.setVisibility(View.GONE);
			activity.pptIcon.startAnimation(activity.rotateBackAnim);
			
			activity.ctkList.setVisibility(View.GONE);
			activity.ctkIcon.startAnimation(activity.rotateBackAnim);
			
		}
	}
}
