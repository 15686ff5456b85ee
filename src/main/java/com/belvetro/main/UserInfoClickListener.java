/*
 * Opens LoginActivity with request code 103 when logged out, or Activity_UserInfo with request
 * code 101 when logged in, and closes the menu drawer in both cases. Unlike
 * LoginOrUserInfoClickListener, it sets no transition animation and uses 101 for the user info
 * screen.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.selvotix.utils.AppConfig;
import com.belvetro.Activity_UserInfo;
import com.belvetro.LoginActivity;

class UserInfoClickListener implements OnClickListener {
	final MainActivity_V2 mainActivity;

	UserInfoClickListener(MainActivity_V2 mainActivity) {
		super();
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		if (!AppConfig.isLoggedIn) {
			intent.setClass(mainActivity.context, LoginActivity.class);
			mainActivity.startActivityForResult(intent, 103);
			mainActivity.menuDrawer.closeMenu();
		} else {
			intent.setClass(mainActivity.context, Activity_UserInfo.class);
			mainActivity.startActivityForResult(intent,
					101);
			mainActivity.menuDrawer.closeMenu();
		}
	}
}
