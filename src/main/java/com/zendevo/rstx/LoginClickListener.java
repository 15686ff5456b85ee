/*
 * Login button handler. It reloads the saved server IP, copies the trimmed username and password
 * into the shared UrlConstants fields, and saves or clears them in the login preferences depending
 * on the remember checkbox. It then shows a cancelable progress dialog and starts LoginRunnable on
 * a new thread, which reads those same static fields.
 */
package com.zendevo.rstx;

import android.app.ProgressDialog;
import android.view.View;

/**
 * 点击登录按钮事件
 */
class LoginClickListener implements android.view.View.OnClickListener {

	LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	final LoginActivity activity;

	@Override
	public void onClick(View v) {
		activity.loadSavedIp();

		UrlConstants.loginUser = activity.usernameEdit.getText().toString()
				.trim();
		UrlConstants.loginPassword = activity.passwordEdit.getText().toString()
				.trim();

		// 记住密码
		if (activity.rememberCheck.isChecked()) {
			activity.loginPrefsEditor.putString("userName",
					UrlConstants.loginUser);
			activity.loginPrefsEditor.putString("password",
					UrlConstants.loginPassword);
			activity.loginPrefsEditor.commit();
		} else {
			// Putting null for a key in SharedPreferences removes that entry, so unchecking the
			// box clears any previously remembered credentials.
			activity.loginPrefsEditor.putString("userName", null);
			activity.loginPrefsEditor.putString("password", null);
			activity.loginPrefsEditor.commit();
		}

		activity.progressDialog = ProgressDialog.show(activity, "请稍候",
				"正在登陆...", true, true);
		new Thread(new LoginRunnable(activity)).start();
	}
}
