/*
 * Click handler whose only action is to close the button alert shown on YuYueZhuangTaiActivity.
 */
package com.callerix.zhongshui.activity;

import android.view.View;

/**
 * 我的预约状态
 */	
class YuYueZhuangTaiDismissListener implements View.OnClickListener{

	final YuYueZhuangTaiActivity activity;
	
	YuYueZhuangTaiDismissListener(YuYueZhuangTaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.canclebuttonAlert();
	}
}
