/*
 * Validates the change-password form when the submit button is tapped and opens exactly one alert.
 * The checks run in this order: old empty, new empty, confirm empty, then new and confirm
 * mismatch, and the first failing check decides the alert. Only when every check passes does it
 * ask for confirmation.
 */
package com.belvetro.main;

import android.view.View;
import android.view.View.OnClickListener;

class PasswordChangeClickListener implements OnClickListener {
	final ChangePassword owner;

	PasswordChangeClickListener(ChangePassword owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.oldPasswordInput.getText().toString().length() == 0) {
			owner.showbuttonAlert("请输入旧密码！", new EmptyOldPasswordDismissListener(this),
					null);
			return;
		}
		if (owner.newPasswordInput.getText().toString().length() == 0) {
			owner.showbuttonAlert("请输入新密码！", new EmptyNewPasswordDismissListener(this),
					null);
			return;
		}
		if (owner.confirmPasswordInput.getText().toString().length() == 0) {
			owner.showbuttonAlert("请再次输入新密码！", new EmptyConfirmPasswordDismissListener(this),
					null);
			return;
		}
		if (!owner.newPasswordInput.getText().toString()
				.equals(owner.confirmPasswordInput.getText().toString())) {
			owner.showbuttonAlert("两次输入的密码不一致!", new MismatchDismissListener(this),
					null);
			return;
		}
		// Only this alert gets a second listener: ConfirmChangeListener sends the request and
		// CancelChangeDismissListener just closes the alert.
		owner.showbuttonAlert("确定要修改密码吗？", new ConfirmChangeListener(this),
				new CancelChangeDismissListener(this));
	}

}
