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
		// Clicking toggles syqkList. Opening it collapses the other three lists and plays the
		// collapse rotation on their arrows; closing it leaves the others untouched. sjbgImage is
		// the arrow for syqkList and wzfxImage the arrow for gnkjList.
		if (ctkSshActivity.syqkList.getVisibility() == View.VISIBLE) {
			ctkSshActivity.syqkList.setVisibility(View.GONE);
			ctkSshActivity.sjbgImage.startAnimation(ctkSshActivity.rotateCollapse);
		} else {
			// 显示当前面板，并把其他面板折叠
			ctkSshActivity.syqkList.setVisibility(View.VISIBLE);
			ctkSshActivity.sjbgImage.startAnimation(ctkSshActivity.rotateExpand);
			
			ctkSshActivity.xgbbList.setVisibility(View.GONE);
			ctkSshActivity.xgbbImage.startAnimation(ctkSshActivity.rotateCollapse);
			
			ctkSshActivity.gnkjList.setVisibility(View.GONE);
			ctkSshActivity.wzfxImage.startAnimation(ctkSshActivity.rotateCollapse);
			
			ctkSshActivity.pptList.setVisibility(View.GONE);
			ctkSshActivity.pptImage.startAnimation(ctkSshActivity.rotateCollapse);
		}
	}
}
