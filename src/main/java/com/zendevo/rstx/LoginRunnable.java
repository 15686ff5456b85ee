/*
 * Background login step started by LoginClickListener. It checks the stored username and password
 * through postLogin. On success it reports the saved user and channel ids, opens MainActivity with
 * the credentials as extras, dismisses the progress dialog and finishes the login screen. On
 * failure it sends a message carrying an isNetError flag to the activity's login handler, and an
 * IOException is only logged.
 */
package com.zendevo.rstx;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import java.io.IOException;

/**
 * 登陆的run
 */
class LoginRunnable implements Runnable {

	LoginRunnable(LoginActivity activity) {
		this.activity = activity;
	}

	final LoginActivity activity;

	@Override
	public void run() {
		try {
			Log.i(LoginActivity.TAG, "进入县城");
			// 验证用户名、密码
			boolean postLoginOk = activity.postLogin(
					UrlConstants.loginUser,
					UrlConstants.loginPassword);

			if (postLoginOk) {
				// A failed report is only logged, so a verified user still reaches the main
				// screen.
				try {
					String userId = activity.ipPrefs.getString("user_id", "");
					String channelId = activity.ipPrefs.getString("channel_id",
							"");

					activity.reportLoginInfo(userId, channelId);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// 验证通过，进入主界面
				Intent intent = new Intent(activity,
						MainActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("username", UrlConstants.loginUser);
				bundle.putString("password",
						UrlConstants.loginPassword);
				intent.putExtras(bundle);
				activity.startActivity(intent);
				activity.progressDialog.dismiss();
				// Finishing after startActivity removes the login screen from the back stack, so
				// pressing back in MainActivity does not return here.
				activity.finish();
			} else {
				// 验证不通过，发送登陆错误信息
				Message msg = new Message();
				Bundle data = new Bundle();// 存放数据
				data.putBoolean("isNetError", postLoginOk);
				msg.setData(data);
				activity.loginHandler.sendMessage(msg);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
