/*
 * On click, reads the username and password fields of the password activity and passes them to its
 * update call, but only after the activity's own input check passes.
 */
package com.belvetro.main;

import android.view.View;

class ChangePasswordSubmitListener implements View.OnClickListener {

	final SzrsChangePassword passwordActivity;

	ChangePasswordSubmitListener(SzrsChangePassword activity) {
		passwordActivity = activity;
	}

	@Override
	public void onClick(View view) {

		// 校验数据合法性
		if (!passwordActivity.validateInputs()) {
			return;
		}
		String userName = passwordActivity.usernameInput.getText().toString();
		String password = passwordActivity.passwordInput.getText().toString();
		// 提交
		passwordActivity.updatePassword(userName, password);
	}
}
