package com.belvetro.main;

import android.view.View;

class FifthPanelToggleListener implements View.OnClickListener {
    
	final ZJGFActivity activity;
	FifthPanelToggleListener(ZJGFActivity activity){
		this.activity=activity;
		
	}
	@Override
	public void onClick(View v) {
		if (activity.ctkLayout.getVisibility() == View.VISIBLE) {
			activity.ctkLayout.setVisibility(View.GONE);
			activity.ctkIcon.startAnimation(activity.rotateForwardAnim);
		} else {
			activity.xgbbLayout.setVisibility(View.GONE);
			activity.xgbbIcon.startAnimation(activity.rotateBackAnim);

			activity.wzfxLayout.setVisibility(View.GONE);
			activity.wzfxIcon.startAnimation(activity.rotateBackAnim);

			activity.sjbgLayout.setVisibility(View.GONE);
			activity.sjbgIcon.startAnimation(activity.rotateBackAnim);

			activity.pptLayout.setVisibility(View.GONE);
			activity.pptIcon.startAnimation(activity.rotateBackAnim);
			
			activity.ctkLayout.setVisibility(View.VISIBLE);
			activity.ctkIcon.startAnimation(activity.rotateForwardAnim);
		}
	}
}
