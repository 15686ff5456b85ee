/*
 * Toggles gnkjList, whose icon is wzfxIcon. A visible list hides with backOutToRightAnim on that
 * icon; a hidden one opens with rotateF90 while syqkList, xgbbList and pptList close.
 */
package com.belvetro.main;

import android.view.View;

class PanelOneToggleListener implements View.OnClickListener {
	
	final FPSJBActivity host;
	
	PanelOneToggleListener(FPSJBActivity host)
	{
		this.host = host;
	}
	
	@Override
	public void onClick(View v) {
		if (host.gnkjList.getVisibility() == View.VISIBLE) {
			host.gnkjList.setVisibility(View.GONE);
			host.wzfxIcon.startAnimation(host.backOutToRightAnim);
		} else {
			// The back animation plays on every other icon even when its list was already hidden.
			host.syqkList.setVisibility(View.GONE);
			host.sjbgIcon.startAnimation(host.backOutToRightAnim);
			host.xgbbList.setVisibility(View.GONE);
			host.xgbbIcon.startAnimation(host.backOutToRightAnim);
			host.gnkjList.setVisibility(View.VISIBLE);
			host.wzfxIcon.startAnimation(host.rotateF90);
			host.pptList.setVisibility(View.GONE);
			host.pptIcon.startAnimation(host.backOutToRightAnim);
		}

	}
}
