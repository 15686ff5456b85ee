package com.belvetro.main;

import android.view.View;

class FirstPanelToggleListener implements View.OnClickListener {
	
	final ZJGFActivity activity;

	FirstPanelToggleListener(ZJGFActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.wzfxLayout.getVisibility() == View.VISIBLE) {
			activity.wzfxLayout.setVisibility(View.GONE);
			activity.wzfxIcon.startAnimation(activity.rotateBackAnim);
		} else {
			activity.sjbgLayout.setVisibility(View.GONE);
			activity.sjbgIcon.startAnimation(activity.rotateBackAnim);

			activity.xgbbLayout.setVisibility(View.GONE);
			activity.xgbbIcon.startAnimation(activity.rotateBackAnim);

			activity.wzfxLayout.setVisibility(View.VISIBLE);
			activity.wzfxIcon.startAnimation(activity.rotateForwardAnim);
			
			activity.pptLayout.setVisibility(View.GONE);
			activity.pptIcon.startAnimation(activity.rotateBackAnim);
			
			activity.ctkLayout.setVisibility(View.GONE);
			activity.ctkIcon.startAnimation(activity.rotateBackAnim);
		}
	}
}
