/*
 * Main-thread handler for a failed login. It reads the isNetError flag from the message bundle and
 * dismisses the progress dialog if one exists. It then warns when the device has no network, and
 * reports a wrong username or password when the flag is false.
 */
package com.zendevo.rstx;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selvotix.utils.CrashHandler;

/**
 * 
 * 登录错误处理Handler。本处理类可以把网络问题、用户名密码有误 这两种情况时客户端的响应提炼出来
 */
class LoginErrorHandler extends Handler {

	LoginErrorHandler(LoginActivity activity) {
		this.activity = activity;
	}

	final LoginActivity activity;

	@Override
	public void handleMessage(Message msg) {
		Bundle data = msg.getData();
		// Unboxing throws if the bundle lacks isNetError, so every sender must put that key.
		boolean isNetError = (Boolean) data.get("isNetError");

		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}

		if (!CrashHandler.isNetworkAvailable(activity)) {
			Toast.makeText(activity, "当前网络不可用", Toast.LENGTH_SHORT).show();
		}

		if (!isNetError) {
			Toast.makeText(activity, "错误的用户名或密码", Toast.LENGTH_SHORT).show();
		}

		super.handleMessage(msg);
	}
}
