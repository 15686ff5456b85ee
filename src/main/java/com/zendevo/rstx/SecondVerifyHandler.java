/*
 * Main-thread handler for the second password check. It closes the progress dialog if one exists,
 * then moves the main pager to page index 3 on code 1, shows a failure toast on code 0, or shows
 * an error toast on code -1. Any other code only closes the dialog.
 */
package com.zendevo.rstx;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 二次验证密码结果处理Handler 
 */
class SecondVerifyHandler extends Handler {

	SecondVerifyHandler(MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public void handleMessage(Message msg) {
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();// 关闭进度框
		}
		if (msg.what == 1) {
			activity.viewPager.setCurrentItem(3);
		} else if (msg.what == 0) {
			// 二次验证有问题，非正确用户
			Toast.makeText(activity, "二次验证密码验证失败，暂不能查询人员信息", Toast.LENGTH_SHORT).show();
		} else if (msg.what == -1) {
			// 异常
			Toast.makeText(activity, "二次验证密码验证异常，请确保网络正常并重试", Toast.LENGTH_SHORT).show();
		}
	}
}
