package com.belvetro.main;

import android.view.View;

class ThirdPanelToggleListener implements View.OnClickListener {
		
	    final ZJGFActivity activity;
	    
		ThirdPanelToggleListener(ZJGFActivity activity){
			this.activity=activity;
			
		}
		
		@Override
		public void onClick(View v) {
			if (activity.xgbbLayout.getVisibility() == View.VISIBLE) {
				activity.xgbbLayout.setVisibility(View.GONE);
				activity.xgbbIcon.startAnimation(activity.rotateBackAnim);
			} else {
				activity.xgbbLayout.setVisibility(View.VISIBLE);
				activity.xgbbIcon.startAnimation(activity.rotateForwardAnim);

				activity.wzfxLayout.setVisibility(View.GONE);
				activity.wzfxIcon.startAnimation(activity.rotateBackAnim);

				activity.sjbgLayout.setVisibility(View.GONE);
				activity.sjbgIcon.startAnimation(activity.rotateBackAnim);
				
				activity.pptLayout.setVisibility(View.GONE);
				activity.pptIcon.startAnimation(activity.rotateBackAnim);
				
				activity.ctkLayout.setVisibility(View.GONE);
				activity.ctkIcon.startAnimation(activity.rotateBackAnim);
			}
		}
}
