/*
 * Routes taps on the four rows of the list table. Row n (0 to 3) runs querySubmitStatus(n + 1)
 * when AppConfig says the user is logged in. Otherwise it starts LoginActivity for a result with
 * request code n + 1. Any other row index does nothing.
 */
package com.belvetro.mobile;

import android.content.Intent;

import br.com.dina.ui.widget.UITableView.ClickListener;

import com.selvotix.utils.AppConfig;
import com.belvetro.LoginActivity;

class ListOptionClickListener implements ClickListener {
	final SmallscaleListActivity activity;

	ListOptionClickListener(SmallscaleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(int index) {

		Intent intent = new Intent();

		// For example, row 2 calls querySubmitStatus(3) or opens the login screen with request
		// code 3.
		switch (index) {
		case 0:

			if (AppConfig.isLoggedIn) {
				activity.querySubmitStatus(1);
			} else {
				intent.setClass(activity.context, LoginActivity.class);
				activity.startActivityForResult(intent, 1);
			}
			break;

		case 1:

			if (AppConfig.isLoggedIn) {
				activity.querySubmitStatus(2);
			} else {
				intent.setClass(activity.context, LoginActivity.class);
				activity.startActivityForResult(intent, 2);
			}
			break;

		case 2:

			if (AppConfig.isLoggedIn) {
				activity.querySubmitStatus(3);
			} else {
				intent.setClass(activity.context, LoginActivity.class);
				activity.startActivityForResult(intent, 3);
			}
			break;

		case 3:

			if (AppConfig.isLoggedIn) {
				activity.querySubmitStatus(4);
			} else {
				intent.setClass(activity.context, LoginActivity.class);
				activity.startActivityForResult(intent, 4);
			}
			break;
		}
	}

}
