/*
 * Toggles the syqk list as one of four exclusive panels. Hiding it rotates sjbgIcon back. Showing
 * it rotates sjbgIcon forward and hides the xgbb, gnkj and ppt lists.
 */
package com.belvetro.main;

import android.view.View;

/** 
 * @description: 数据列表面板标题点击事件响应
*/ 

class SyqkPanelClickListener implements View.OnClickListener {
	final JSSQActivity activity;
	
		SyqkPanelClickListener(JSSQActivity act) { activity = act;	}
			@Override
			public void onClick(View v) {
			// 切换当前数据列表面板的显示状态
			if (activity.syqkList.getVisibility() == View.VISIBLE) {
				activity.syqkList.setVisibility(View.GONE);
				activity.sjbgIcon.startAnimation(activity.rotateBackAnim);
			} else {
				activity.syqkList.setVisibility(View.VISIBLE);
				activity.sjbgIcon.startAnimation(activity.rotateForwardAnim);
				// 隐藏现管报表数据列表面板
				activity.xgbbList.setVisibility(View.GONE);
				activity.xgbbIcon.startAnimation(activity.rotateBackAnim);
				// 隐藏国内课件数据列表面板
				activity.gnkjList.setVisibility(View.GONE);
				// gnkjList's indicator is wzfxIcon; like the others here, it is rotated back even
				// when its list was already hidden.
				activity.wzfxIcon.startAnimation(activity.rotateBackAnim);
				// 隐藏ppt数据列表面板
				activity.pptList.setVisibility(View.GONE);
				activity.pptIcon.startAnimation(activity.rotateBackAnim);
			}
			}
}
