package com.belvetro.main;

import android.view.View;
import android.view.View.OnClickListener;

class TabToggleClickListener implements OnClickListener{
	final CTKSSHActivity activity;
	TabToggleClickListener(CTKSSHActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v){
		if(activity.gnkjList.getVisibility()==View.VISIBLE){
			activity.gnkjList.setVisibility(View.GONE);
			activity.wzfxImage.startAnimation(activity.rotateCollapse);
		}else{
			activity.syqkList.setVisibility(View.GONE);
			activity.sjbgImage.startAnimation(activity.rotateCollapse);
			activity.xgbbList.setVisibility(View.GONE);
			activity.xgbbImage.startAnimation(activity.rotateCollapse);
			activity.gnkjList.setVisibility(View.VISIBLE);
			activity.wzfxImage.startAnimation(activity.rotateExpand);
			activity.pptList.setVisibility(View.GONE);
			activity.pptImage.startAnimation(activity.rotateCollapse);
		}
	}    
}
