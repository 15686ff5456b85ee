/*
 * Expands or collapses the gnkjList section of SYPTActivity, rotating wzfxIcon to match. If the
 * section is open, the click closes it. If it is closed, the click closes the other three sections
 * first, so only this section stays expanded.
 */
package com.belvetro.main;

import android.view.View;

//展开收起（第一项）
class SYPTFirstToggleListener implements View.OnClickListener {
	final SYPTActivity activity;
	 SYPTFirstToggleListener(SYPTActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		/** 如果文件列表的状态为显示 */
		if (activity.gnkjList.getVisibility() == View.VISIBLE) {
			activity.gnkjList.setVisibility(View.GONE);
			activity.wzfxIcon.startAnimation(activity.rotateBackAnim);
		} else {
			// Each other section is hidden and its icon gets rotateBackAnim, even if it was
			// already collapsed.
			activity.syqkList.setVisibility(View.GONE);
			activity.sjbgIcon.startAnimation(activity.rotateBackAnim);
			activity.xgbbList.setVisibility(View.GONE);
			activity.xgbbIcon.startAnimation(activity.rotateBackAnim);
			activity.gnkjList.setVisibility(View.VISIBLE);
			activity.wzfxIcon.startAnimation(activity.rotateForwardAnim);
			activity.pptList.setVisibility(View.GONE);
			activity.pptIcon.startAnimation(activity.rotateBackAnim);

		}

	}

}
