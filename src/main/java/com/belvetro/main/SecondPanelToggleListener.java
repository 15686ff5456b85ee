package com.belvetro.main;

import android.view.View;

class SecondPanelToggleListener implements View.OnClickListener {
    
	final ZJGFActivity activity;
	SecondPanelToggleListener(ZJGFActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		if (activity.sjbgLayout.getVisibility() == View.VISIBLE) {
			activity.sjbgLayout.setVisibility(View.GONE);
			activity.sjbgIcon.startAnimation(activity.rotateBackAnim);
		} else {
			activity.sjbgLayout.setVisibility(View.VISIBLE);
			activity.sjbgIcon.startAnimation(activity.rotateForwardAnim);

			activity.xgbbLayout.setVisibility(View.GONE);
			activity.xgbbIcon.startAnimation(activity.rotateBackAnim);

			activity.wzfxLayout.setVisibility(View.GONE);
			activity.wzfxIcon.startAnimation(activity.rotateBackAnim);
			
			activity.pptLayout.setVisibility(View.GONE);
			activity.pptIcon.startAnimation(activity.rotateBackAnim);
			
			activity.ctkLayout.setVisibility(View.GONE);
			activity.ctkIcon.startAnimation(activity.rotateBackAnim);
			
		}
	}
}
