/*
 * Routes taps on the settings menu by row index, matching the order the rows are added in
 * Settings_Navigation. Rows 0 to 2 open their screen only when AppConfig.isLoggedIn is set;
 * otherwise they open the login screen for a result with request code 103. Row 3 always opens
 * SzrsChangePassword, and every screen slides in from the right.
 */
package com.belvetro.settings;

import android.content.Intent;

import br.com.dina.ui.widget.UITableView;

import com.selvotix.utils.AppConfig;
import com.belvetro.LoginActivity;
import com.belvetro.main.ChangePassword;
import com.belvetro.main.SzrsChangePassword;
import com.welrozo.R;
import com.welrozo.gesturelock.GestureLock_Navigation;

class SettingsNavigationListener implements UITableView.ClickListener{
	final Settings_Navigation activity;
	
	SettingsNavigationListener(Settings_Navigation item) {
		this.activity = item ;
	}
	
	@Override
	public void onClick(int index) {
		Intent intent = new Intent();
		// The index is the row position, so reordering the menu rows changes which screen each
		// opens; indices above 3 do nothing.
		switch (index) {
		case 0:
			if (AppConfig.isLoggedIn) {
				intent.setClass(activity.context,ChangePassword.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}else{
				intent.setClass(activity.context, LoginActivity.class);
				// The login screen returns with code 103; this listener does not reopen the tapped
				// row once login succeeds.
				activity.startActivityForResult(intent, 103);
				activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			break;
		case 1:
			if (AppConfig.isLoggedIn) {
				intent.setClass(activity.context,GestureLock_Navigation.class) ;
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}else{
				intent.setClass(activity.context, LoginActivity.class);
				activity.startActivityForResult(intent, 103);
				activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			break;
		case 2:
			if (AppConfig.isLoggedIn) {
				intent.setClass(activity.context, Settings_WebViewActivity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}else{
				intent.setClass(activity.context, LoginActivity.class);
				activity.startActivityForResult(intent, 103);
				activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			break;
		case 3:
			intent.setClass(activity.context, SzrsChangePassword.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		default:
			break;
		}
		
	}
	
}
