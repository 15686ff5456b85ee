/*
 * Handles the reply to a password-change request for ChangePassword. After closing the progress
 * dialog, it shows the network_failed toast for any missing, short, "fail" or non-"100" reply. On
 * "100" it shows the server's reason in an alert whose button gets a LogoutClickListener carrying
 * the opres outcome.
 */
package com.belvetro.main;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

class PasswordChangeCallback implements ResultCallback {
	final ChangePassword passwordActivity;

	PasswordChangeCallback(ChangePassword passwordActivity) {
		this.passwordActivity = passwordActivity;
	}
	@Override
	public void callBack(String result) {
		passwordActivity.cancleCommonDialog();
		Log.i("修改密码", String.valueOf(result));
		// An empty reply is caught here, while a one-character reply skips both branches and
		// reaches the final else.
		if (result == null || result.equals("")) {
			Toast.makeText(passwordActivity.context,
					passwordActivity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		} else if (result != null && result.length() > 1) {
			if (result.equals("fail")) {
				Toast.makeText(passwordActivity.context,
						passwordActivity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
				return;
			}
			String tempResult = ResponseParser.getCode(result);
			if (tempResult.equals("100")) {
				// parseBoolean yields true only for "true" in any letter case, so a missing or
				// different opres counts as failure.
				boolean opres = Boolean.parseBoolean(ResponseParser.getValue(
						"opres", result));
				if (opres) {
					passwordActivity.showbuttonAlert(ResponseParser.getValue(
							"reason", result), new LogoutClickListener(this,opres), null);
				} else {


					passwordActivity.showbuttonAlert(ResponseParser.getValue(
							"reason", result), new LogoutClickListener(this,opres), null);
				}

			} else {
				
				Toast.makeText(passwordActivity.context,
						passwordActivity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();

			}
		} else {

			Toast.makeText(passwordActivity.context,
					passwordActivity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}
	}
}
