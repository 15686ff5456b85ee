/*
 * Toggles pptList. If it is shown, it hides and pptIcon plays backOutToRightAnim; otherwise the
 * other three lists hide, their icons play that same animation, and pptList opens with pptIcon
 * running rotateF90.
 */
package com.belvetro.main;

import android.view.View;

class PanelFourToggleListener implements View.OnClickListener {
	
	final FPSJBActivity host;
	
	PanelFourToggleListener(FPSJBActivity host)
	{
		this.host = host;
	}
	
	@Override
	public void onClick(View v) {
		if (host.pptList.getVisibility() == View.VISIBLE) {
			host.pptList.setVisibility(View.GONE);
			host.pptIcon.startAnimation(host.backOutToRightAnim);

		} else {
			host.xgbbList.setVisibility(View.GONE);
			host.xgbbIcon.startAnimation(host.backOutToRightAnim);
			host.gnkjList.setVisibility(View.GONE);
			// gnkjList pairs with wzfxIcon and syqkList with sjbgIcon.
			host.wzfxIcon.startAnimation(host.backOutToRightAnim);
			host.syqkList.setVisibility(View.GONE);
			host.sjbgIcon.startAnimation(host.backOutToRightAnim);
			host.pptList.setVisibility(View.VISIBLE);
			host.pptIcon.startAnimation(host.rotateF90);
		}

	}
}
