package com.belvetro.main;

import android.view.View;
import android.view.View.OnClickListener;

class PanelToggleClickListener2 implements OnClickListener {
	final CTKSSHActivity ctkSshActivity;

	PanelToggleClickListener2(CTKSSHActivity ctkSshActivity) {
		super();
		this.ctkSshActivity = ctkSshActivity;
	}

	@Override
	public void onClick(View view) {
		// Clicking toggles syqkLv. Opening it collapses the other three lists and plays the
		// collapse rotation on their arrows; closing it leaves the others untouched. sjbgImage is
		// the arrow for syqkLv and wzfxImage the arrow for gnkjLv.
		if (ctkSshActivity.syqkLv.getVisibility() == View.VISIBLE) {
			ctkSshActivity.syqkLv.setVisibility(View.GONE);
			ctkSshActivity.sjbgImage.startAnimation(ctkSshActivity.rAlphaAnimation1);
		} else {
			// 显示当前面板，并把其他面板折叠
			ctkSshActivity.syqkLv.setVisibility(View.VISIBLE);
			ctkSshActivity.sjbgImage.startAnimation(ctkSshActivity.rAlphaAnimation);
			
			ctkSshActivity.xgbbLv.setVisibility(View.GONE);
			ctkSshActivity.xgbbImage.startAnimation(ctkSshActivity.rAlphaAnimation1);
			
			ctkSshActivity.gnkjLv.setVisibility(View.GONE);
			ctkSshActivity.wzfxImage.startAnimation(ctkSshActivity.rAlphaAnimation1);
			
			ctkSshActivity.pptLv.setVisibility(View.GONE);
			ctkSshActivity.pptImage.startAnimation(ctkSshActivity.rAlphaAnimation1);
		}
	}
}
