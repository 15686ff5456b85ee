/*
 * Makes the ppt list one of four exclusive panels. A tap on the visible ppt list hides it and
 * rotates its icon back. A tap on the hidden list first hides the xgbb, gnkj and syqk lists,
 * rotating each of their icons back even if already hidden, then shows the ppt list with
 * rotateForwardAnim.
 */
package com.belvetro.main;

import android.view.View;

/** 
 * @description：ppt点击事件响应
*/ 

class PptPanelClickListener implements View.OnClickListener {

			final JSSQActivity activity;
			PptPanelClickListener(JSSQActivity act ) {	activity = act;	}
			@Override
			public void onClick(View v) {
				// 是否显示ppt数据列表
				if (activity.pptList.getVisibility() == View.VISIBLE) {
					activity.pptList.setVisibility(View.GONE);
					activity.pptIcon.startAnimation(activity.rotateBackAnim);
				} else {
					// 隐藏所有其他的数据列表面板
					activity.xgbbList.setVisibility(View.GONE);
					activity.xgbbIcon.startAnimation(activity.rotateBackAnim);
					activity.gnkjList.setVisibility(View.GONE);
					activity.wzfxIcon.startAnimation(activity.rotateBackAnim);
					activity.syqkList.setVisibility(View.GONE);
					activity.sjbgIcon.startAnimation(activity.rotateBackAnim);
					activity.pptList.setVisibility(View.VISIBLE);
					activity.pptIcon.startAnimation(activity.rotateForwardAnim);
				}
			}
}
