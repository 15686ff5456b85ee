/*
 * Closes the alert that DjxxListCallback shows when a success reply has no rows, then finishes the
 * activity. It reaches the activity through the callback that created it.
 */
package com.belvetro.warm.activity;

import android.view.View;

/**
 * 未找到相关税务登记信息时关闭提示并结束当前界面
 * 
 */
class DjxxListAlertListener implements View.OnClickListener {
	final DjxxListCallback callback;

	DjxxListAlertListener(DjxxListCallback callback) {
		this.callback = callback;
	}

	public void onClick(View v) {
		callback.activity.canclebuttonAlert();
		callback.activity.finish();
	}
}
