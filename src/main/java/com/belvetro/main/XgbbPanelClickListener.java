/*
 * Toggles the xgbb list as one of four exclusive panels. Hiding it rotates xgbbIcon back. Showing
 * it rotates xgbbIcon forward, then hides the gnkj, syqk and ppt lists.
 */
package com.belvetro.main;

import android.view.View;

/** 
 * @description： 现管报表数据列表点击事件响应
*/ 

class XgbbPanelClickListener implements View.OnClickListener {
	final JSSQActivity activity;
	XgbbPanelClickListener(JSSQActivity act) {	activity = act;	}
			@Override
			public void onClick(View v) {
				// 是否显示数据列表
					if (activity.xgbbList.getVisibility() == View.VISIBLE) {
						activity.xgbbList.setVisibility(View.GONE);
						activity.xgbbIcon.startAnimation(activity.rotateBackAnim);
					} else {
						activity.xgbbList.setVisibility(View.VISIBLE);
						activity.xgbbIcon.startAnimation(activity.rotateForwardAnim);
						// 隐藏所有其他的数据列表面板
						activity.gnkjList.setVisibility(View.GONE);
						// wzfxIcon belongs to gnkjList and sjbgIcon to syqkList; each icon is
						// rotated back whether or not its list was visible.
						activity.wzfxIcon.startAnimation(activity.rotateBackAnim);
						activity.syqkList.setVisibility(View.GONE);
						activity.sjbgIcon.startAnimation(activity.rotateBackAnim);
						// 隐藏ppt数据列表面板
						activity.pptList.setVisibility(View.GONE);
						activity.pptIcon.startAnimation(activity.rotateBackAnim);
					}
				}

}
