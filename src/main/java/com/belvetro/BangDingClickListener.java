/*
 * Validates the binding form when clicked: account, password and phone are checked in that order.
 * The first failure shows an alert through the owning activity and stops there, and only a form
 * passing all three reaches submitUnbind; the phone check compares only the text length against
 * 11.
 */
package com.belvetro;

import android.view.View;

/**
 * Checks account, password and an 11-digit phone number before submitting.
 */
class BangDingClickListener implements View.OnClickListener {
	final Activity_ChangeBangDing owner;

	BangDingClickListener(final Activity_ChangeBangDing owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(final View view) {
		if (owner.usernameEdit.getText().toString().length() == 0) {
			owner.showbuttonAlert("请输入账号！",
					new AlertDismissListener(this), null);
		} else if (owner.passwordEdit.getText().toString().length() == 0) {
			owner.showbuttonAlert("请输入密码！", new AlertCancelClickListener(this),
					null);
		} else if (owner.phoneEdit.getText().toString().length() != 11) {
			owner.showbuttonAlert("请输入正确的手机号码！",
					new CanclebuttonClickListener(this), null);
		} else {
			owner.submitUnbind();
		}
	}
}
