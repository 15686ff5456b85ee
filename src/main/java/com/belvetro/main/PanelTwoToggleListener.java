/*
 * Toggles syqkList with sjbgIcon. A visible list hides and the icon plays backOutToRightAnim; a
 * hidden one opens with rotateF90 while xgbbList, gnkjList and pptList close.
 */
package com.belvetro.main;

import android.view.View;

class PanelTwoToggleListener implements View.OnClickListener {
	
	final FPSJBActivity host;
	
	PanelTwoToggleListener(FPSJBActivity host)
	{
		this.host = host;
	}
	
	@Override
	public void onClick(View v) {
		if (host.syqkList.getVisibility() == View.VISIBLE) {
			host.syqkList.setVisibility(View.GONE);
			// Collapsing touches only this list, so the other three keep whatever visibility they
			// had.
			host.sjbgIcon.startAnimation(host.backOutToRightAnim);

		} else {
			host.syqkList.setVisibility(View.VISIBLE);
			host.sjbgIcon.startAnimation(host.rotateF90);
			host.xgbbList.setVisibility(View.GONE);
			host.xgbbIcon.startAnimation(host.backOutToRightAnim);
			host.gnkjList.setVisibility(View.GONE);
			host.wzfxIcon.startAnimation(host.backOutToRightAnim);
			host.pptList.setVisibility(View.GONE);
			host.pptIcon.startAnimation(host.backOutToRightAnim);
		}

	}
}
