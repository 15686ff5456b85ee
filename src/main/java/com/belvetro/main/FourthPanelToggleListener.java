package com.belvetro.main;

import android.view.View;

class FourthPanelToggleListener implements View.OnClickListener {
	
    final ZJGFActivity activity;
	FourthPanelToggleListener(ZJGFActivity activity){
		this.activity=activity;
		
	}
	@Override
	public void onClick(View v) {
		if (activity.pptLayout.getVisibility() == View.VISIBLE) {
			activity.pptLayout.setVisibility(View.GONE);
			activity.pptIcon.startAnimation(activity.rotateForwardAnim);
		} else {
			activity.xgbbLayout.setVisibility(View.GONE);
			activity.xgbbIcon.startAnimation(activity.rotateBackAnim);

			activity.wzfxLayout.setVisibility(View.GONE);
			activity.wzfxIcon.startAnimation(activity.rotateBackAnim);

			activity.sjbgLayout.setVisibility(View.GONE);
			activity.sjbgIcon.startAnimation(activity.rotateBackAnim);

			activity.pptLayout.setVisibility(View.VISIBLE);
			activity.pptIcon.startAnimation(activity.rotateForwardAnim);
			
			activity.ctkLayout.setVisibility(View.GONE);
			activity.ctkIcon.startAnimation(activity.rotateBackAnim);
		}
	}

}
