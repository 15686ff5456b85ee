/*
 * On click, opens LoginActivity when AppConfig.isLoggedIn is false and Activity_UserInfo
 * otherwise. Both are started for result with request code 103 and the same slide animation, and
 * then the menu drawer is closed.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.selvotix.utils.AppConfig;
import com.belvetro.Activity_UserInfo;
import com.belvetro.LoginActivity;
import com.welrozo.R;

class LoginOrUserInfoClickListener implements OnClickListener {
	final MainActivity_V2 mainActivity;

	LoginOrUserInfoClickListener(MainActivity_V2 mainActivity) {
		super();
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		if (!AppConfig.isLoggedIn) {
			intent.setClass(mainActivity.context, LoginActivity.class);
			mainActivity.startActivityForResult(intent, 103);
			// overridePendingTransition is called right after the start call so that it applies to
			// that launch. The drawer is then closed, so it is already shut when the user returns.
			mainActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			mainActivity.menuDrawer.closeMenu();
		} else {
			intent.setClass(mainActivity.context, Activity_UserInfo.class);
			mainActivity.startActivityForResult(intent, 103);
			mainActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			mainActivity.menuDrawer.closeMenu();
		}
	}
}
