/*
 * Toggles xgbbList with xgbbIcon. If it is visible, it hides and the icon plays
 * backOutToRightAnim; otherwise it opens with rotateF90, and gnkjList, syqkList and pptList are
 * hidden while their icons (wzfxIcon, sjbgIcon, pptIcon) animate back.
 */
package com.belvetro.main;

import android.view.View;

class PanelThreeToggleListener implements View.OnClickListener {
	
	final FPSJBActivity host;
	
	PanelThreeToggleListener(FPSJBActivity host)
	{
		this.host = host;
	}
	
	@Override
	public void onClick(View v) {
		if (host.xgbbList.getVisibility() == View.VISIBLE) {
			host.xgbbList.setVisibility(View.GONE);
			host.xgbbIcon.startAnimation(host.backOutToRightAnim);

		} else {
			// After opening, this is the only visible list of the four.
			host.xgbbList.setVisibility(View.VISIBLE);
			host.xgbbIcon.startAnimation(host.rotateF90);
			host.gnkjList.setVisibility(View.GONE);
			host.wzfxIcon.startAnimation(host.backOutToRightAnim);
			host.syqkList.setVisibility(View.GONE);
			host.sjbgIcon.startAnimation(host.backOutToRightAnim);
			host.pptList.setVisibility(View.GONE);
			host.pptIcon.startAnimation(host.backOutToRightAnim);
		}

	}
}
