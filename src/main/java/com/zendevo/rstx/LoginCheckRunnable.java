/*
 * Asks the loading screen to check the login info saved on the device, waits one second, and then
 * reads loginOk. If it is set, the stored user and channel ids are uploaded and the main screen
 * opens; otherwise the login screen opens with a verification-failed message.
 */
package com.zendevo.rstx;

/**
 * 检测是否已经登陆
 */
class LoginCheckRunnable implements Runnable {

	LoginCheckRunnable(Loading loading) {
		this.loading = loading;
	}

	final Loading loading;

	@Override
	public void run() {
		// 验证本地登录信息
		loading.loginFromPrefs();
		// 延时1秒
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}

		if (loading.loginOk) {// 本地登录信息没有问题,则进入主界面
			// A failed upload is only logged, so a verified user still reaches the main screen.
			try {
				String userId = loading.ipPrefs.getString("user_id", "");
				String channelId = loading.ipPrefs.getString("channel_id", "");
				loading.uploadLoginInfo(userId, channelId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			loading.startMainActivity("");
		} else {
			// 本地登录信息有问题,进入登陆界面
			loading.startLoginActivity("用户验证失败，请重新登录");
		}
	}
}
