/*
 * Makes the syqk list behave as an accordion panel. A tap collapses it if it is visible, or opens
 * it while hiding the gnkj, xgbb and ppt lists. The paired icons turn forward with rotateF90 on
 * opening and back with rotateBack90 on closing, so the four lists stay consistent with their
 * icons.
 */
package com.belvetro.main;

import android.view.View;

/**
 * Panel2点击监听器
 */
class JcrjPanel2ClickListener implements View.OnClickListener {

	/**
	 * Owning screen, whose four list views and four icons this listener toggles.
	 */
	final JCRJActivity activity;
	
	/**  
	 * 构造函数
	 * @param jcrjActivity 所属的界面
	 */
	
	JcrjPanel2ClickListener(JCRJActivity jcrjActivity) {
		super();
		this.activity = jcrjActivity;
	}

	
	@Override
	public void onClick(View v) {
		// 判断列表是否已展开，已展开则收起
		if (activity.syqkList.getVisibility() == View.VISIBLE) {
			//收起当前列表
			activity.syqkList.setVisibility(View.GONE);
			// sjbgIcon is the icon paired with syqkList.
			activity.sjbgIcon.startAnimation(activity.rotateBack90);
		} else {
			//展开当前列表，收起其他列表
			activity.syqkList.setVisibility(View.VISIBLE);
			activity.sjbgIcon.startAnimation(activity.rotateF90);
			// The other three lists are hidden and their icons turned back, whatever their earlier
			// state.
			activity.xgbbList.setVisibility(View.GONE);
			activity.xgbbIcon.startAnimation(activity.rotateBack90);
			activity.gnkjList.setVisibility(View.GONE);
			activity.wzfxIcon.startAnimation(activity.rotateBack90);
			activity.pptList.setVisibility(View.GONE);
			activity.pptIcon.startAnimation(activity.rotateBack90);
		}
	}

}
