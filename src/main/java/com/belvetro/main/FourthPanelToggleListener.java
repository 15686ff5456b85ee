/*
 * Toggles the ppt list panel on click. An open ppt list collapses and its icon rotates back. A
 * closed one first hides the xgbb, gnkj and syqk lists, opens with the forward rotation, and then
 * also hides the ctk list, so the five lists behave as an accordion.
 */
package com.belvetro.main;

import android.view.View;

class FourthPanelToggleListener implements View.OnClickListener {
	
    final ZJGFActivity activity;
	FourthPanelToggleListener(ZJGFActivity activity){
		this.activity=activity;
		
	}
	@Override
	public void onClick(View v) {
		if (activity.pptList.getVisibility() == View.VISIBLE) {
			activity.pptList.setVisibility(View.GONE);
			activity.pptIcon.startAnimation(activity.rotateBackAnim);
		} else {
			activity.xgbbList.setVisibility(View.GONE);
			activity.xgbbIcon.startAnimation(activity.rotateBackAnim);

			activity.gnkjList.setVisibility(View.GONE);
			activity.wzfxIcon.startAnimation(activity.rotateBackAnim);

			activity.syqkList.setVisibility(View.GONE);
			activity.sjbgIcon.startAnimation(activity.rotateBackAnim);

			activity.pptList.setVisibility(View.VISIBLE);
			activity.pptIcon.startAnimation(activity.rotateForwardAnim);
			
			activity.ctkList.setVisibility(View.GONE);
			activity.ctkIcon.startAnimation(activity.rotateBackAnim);
		}
	}

}
