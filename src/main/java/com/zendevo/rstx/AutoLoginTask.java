/*
 * Runs activity.autoLogin, waits one second and then reads activity.loginSuccess. On success it
 * uploads the stored user_id and channel_id, only logging any failure of that upload, and opens
 * the main screen. Otherwise it opens the login screen with a failure message.
 */
package com.zendevo.rstx;

/**
 * 自动登陆，成功进入主界面，否则进入登陆界面
 */
class AutoLoginTask implements Runnable {

	AutoLoginTask(DispathActivity activity) {
		this.activity = activity;
	}

	final DispathActivity activity;

	@Override
	public void run() {
		// 验证本地登录信息
		activity.autoLogin();
		// 延时1秒
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}

		if (activity.loginSuccess) {// 本地登录信息没有问题,则进入主界面
			try {
				String userId = activity.ipPrefs.getString("user_id", "");
				String channelId = activity.ipPrefs.getString("channel_id", "");
				activity.uploadLoginInfo(userId, channelId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			activity.startMainActivity("");
		} else {
			// 本地登录信息有问题,进入登陆界面
			activity.startLoginActivity("用户验证失败，请重新登录");
		}
	}
}
