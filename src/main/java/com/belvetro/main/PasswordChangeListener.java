/*
 * Positive button of the set-password dialog that SzrsLoginCallback builds when the login reply's
 * success field is "2". On a click it dismisses the dialog, finds the two password fields in the
 * inflated dialog view, and checks the owner's nameEdit together with both passwords. Only if
 * every check passes does it call activity.updatePassword with the name and the new password;
 * otherwise a toast names the first check that failed.
 */
package com.belvetro.main;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.welrozo.R;

	class PasswordChangeListener implements DialogInterface.OnClickListener {
		final SzrsLoginCallback owner;
		/**
		 * passwordEdit and confirmPasswordEdit are assigned only in onClick, so validateInput must
		 * run after that lookup or it dereferences null.
		 */
		private EditText passwordEdit;
		private EditText confirmPasswordEdit;
		private final View dialogView;

		PasswordChangeListener(SzrsLoginCallback owner, View dialogView) {
			this.owner = owner;
			this.dialogView = dialogView;
		}

		/**
		 * The checks run in order and stop at the first failure: empty name, empty password, empty
		 * confirmation, then a mismatch. For example, "abc" and "abd" pass the three emptiness
		 * checks but fail the match, so only the mismatch toast appears.
		 */
		private boolean validateInput() {
			boolean isValid = false;
			if (owner.nameEdit.getText().toString() == null
					|| owner.nameEdit.getText().toString().length() == 0) {
				Toast.makeText(owner.activity, "请输入用户名！", Toast.LENGTH_SHORT)
						.show();
			} else if (passwordEdit.getText().toString() == null
					|| passwordEdit.getText().toString().length() == 0) {
				Toast.makeText(owner.activity, "请输入密码！", Toast.LENGTH_SHORT)
						.show();
			} else if (confirmPasswordEdit.getText().toString() == null
					|| confirmPasswordEdit.getText().toString().length() == 0) {
				Toast.makeText(owner.activity, "请填再次输入密码！", Toast.LENGTH_SHORT)
						.show();
			} else if (!passwordEdit.getText().toString()
					.equals(confirmPasswordEdit.getText().toString())) {
				Toast.makeText(owner.activity, "两次输入密码必须一致！",
						Toast.LENGTH_SHORT).show();
			} else {
				isValid = true;
			}
			return isValid;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// The dialog is dismissed before validation, so after a failed check only the toast
			// stays on screen.
			dialog.dismiss();
			passwordEdit = (EditText) dialogView
					.findViewById(R.id.password);
			confirmPasswordEdit = (EditText) dialogView
					.findViewById(R.id.topassword);
			boolean isValid = validateInput();
			if (isValid) {
				owner.activity.updatePassword(owner.nameEdit.getText().toString(),
						passwordEdit.getText().toString());
			}
		};
	}
