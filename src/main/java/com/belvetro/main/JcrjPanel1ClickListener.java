/*
 * Makes the gnkj list behave as an accordion panel. A tap collapses it if it is visible; otherwise
 * it opens it and collapses the other three lists, so it becomes the only visible one of the four.
 * Each list's arrow icon turns with it, using rotateF90 to open and rotateBack90 to close.
 */
package com.belvetro.main;

import android.view.View;

/**
 * Panel1点击监听控制器
 */
class JcrjPanel1ClickListener implements View.OnClickListener {
	final JCRJActivity activity;

	/**  
	 * 构造方法
	 * @param jcrjActivity 所属的界面
	 */
	
	JcrjPanel1ClickListener(JCRJActivity jcrjActivity) {
		super();
		this.activity = jcrjActivity;
	}

	@Override
	public void onClick(View v) {
		// 判断列表是否已展开，已展开则收起
		if (activity.gnkjList.getVisibility() == View.VISIBLE){
			//收起当前列表
			activity.gnkjList.setVisibility(View.GONE);
			// wzfxIcon is the icon paired with gnkjList, and it turns back when the list is
			// hidden.
			activity.wzfxIcon.startAnimation(activity.rotateBack90);
		}else {
			//展开当前列表，收起其他列表
			activity.syqkList.setVisibility(View.GONE);
			// Every other icon gets rotateBack90 here, even when its list was already hidden.
			activity.sjbgIcon.startAnimation(activity.rotateBack90);
			activity.xgbbList.setVisibility(View.GONE);
			activity.xgbbIcon.startAnimation(activity.rotateBack90);
			activity.gnkjList.setVisibility(View.VISIBLE);
			activity.wzfxIcon.startAnimation(activity.rotateF90);
			activity.pptList.setVisibility(View.GONE);
			activity.pptIcon.startAnimation(activity.rotateBack90);
		}
	}
}
