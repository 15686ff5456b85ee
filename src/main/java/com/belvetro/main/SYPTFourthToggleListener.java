/*
 * Expands or collapses the pptList section of SYPTActivity, rotating pptIcon to match. If the
 * section is open, the click closes it. If it is closed, the click shuts the other three sections
 * first, so only this section stays expanded.
 */
package com.belvetro.main;

import android.view.View;

class SYPTFourthToggleListener implements View.OnClickListener {
	final SYPTActivity activity;
	 SYPTFourthToggleListener(SYPTActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		/** 如果文件列表的状态为显示 */
		if (activity.pptList.getVisibility() == View.VISIBLE) {
			activity.pptList.setVisibility(View.GONE);
			activity.pptIcon.startAnimation(activity.rotateBackAnim);
		} else {
			// The other icons get rotateBackAnim even when their sections were already closed.
			activity.xgbbList.setVisibility(View.GONE);
			activity.xgbbIcon.startAnimation(activity.rotateBackAnim);
			activity.gnkjList.setVisibility(View.GONE);
			activity.wzfxIcon.startAnimation(activity.rotateBackAnim);
			activity.syqkList.setVisibility(View.GONE);
			activity.sjbgIcon.startAnimation(activity.rotateBackAnim);
			activity.pptList.setVisibility(View.VISIBLE);
			activity.pptIcon.startAnimation(activity.rotateForwardAnim);

		}

	}

}
