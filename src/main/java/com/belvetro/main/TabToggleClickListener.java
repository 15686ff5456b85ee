/*
 * Toggles the first of four collapsible lists on a CTKSSHActivity. If that list is visible, a
 * click hides it. Otherwise the click shows it, hides the other three, plays rAlphaAnimation on
 * its icon and plays rAlphaAnimation1 on the others.
 */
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
		// When this list is already open, only it closes and the other sections keep their current
		// state.
		if(activity.gnkjLv.getVisibility()==View.VISIBLE){
			activity.gnkjLv.setVisibility(View.GONE);
			activity.wzfxImage.startAnimation(activity.rAlphaAnimation1);
		}else{
			activity.syqkLv.setVisibility(View.GONE);
			activity.sjbgImage.startAnimation(activity.rAlphaAnimation1);
			activity.xgbbLv.setVisibility(View.GONE);
			activity.xgbbImage.startAnimation(activity.rAlphaAnimation1);
			activity.gnkjLv.setVisibility(View.VISIBLE);
			activity.wzfxImage.startAnimation(activity.rAlphaAnimation);
			activity.pptLv.setVisibility(View.GONE);
			activity.pptImage.startAnimation(activity.rAlphaAnimation1);
		}
	}    
}
