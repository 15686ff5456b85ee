/*
 * Maps a tap on the main menu list by its position. Position 0 asks MainActivity_V2 for a version
 * check, and 2 always opens HelpMe. Positions 1, 3 and 4 open CompanyMessageActivity, QQActivity
 * and ChangePassword only when AppConfig.isLoggedIn is true; otherwise they start LoginActivity
 * for result with request code 103. Other positions do nothing.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.selvotix.utils.AppConfig;
import com.belvetro.LoginActivity;
import com.belvetro.activity.CompanyMessageActivity;
import com.belvetro.activity.QQActivity;
import com.belvetro.tool.HelpMe;
import com.welrozo.R;

class MainMenuItemClickListener implements OnItemClickListener {
	final MainActivity_V2 mainActivity;

	MainMenuItemClickListener(MainActivity_V2 mainActivity) {
		super();
		this.mainActivity = mainActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// One Intent is made per tap, and each case sets only its target class; position 0 and the
		// default case leave it unused.
		Intent intent = new Intent();
		switch (position) {
		// Cases follow the row position, not any id in the data, so reordering the menu rows
		// changes which screen each row opens.
		case 0:
			mainActivity.checkVersionWithCallback();
			break;
		case 1: {
			if (AppConfig.isLoggedIn) {
				intent.setClass(mainActivity.context,
						CompanyMessageActivity.class);
				mainActivity.startActivity(intent);
				mainActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				// A logged-out tap goes to the login screen only; this listener does not open the
				// requested screen after login.
				intent.setClass(mainActivity.context, LoginActivity.class);
				mainActivity.startActivityForResult(intent, 103);
				mainActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}
			break;
		case 2: {
			intent.setClass(mainActivity.context, HelpMe.class);
			mainActivity.startActivity(intent);
			mainActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
		}
			break;
		case 3: {
			if (AppConfig.isLoggedIn) {
				intent.setClass(mainActivity.context, QQActivity.class);
				mainActivity.startActivity(intent);
				mainActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				intent.setClass(mainActivity.context, LoginActivity.class);
				mainActivity.startActivityForResult(intent, 103);
				mainActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}
			break;
		case 4: {
			if (AppConfig.isLoggedIn) {
				intent.setClass(mainActivity.context, ChangePassword.class);
				mainActivity.startActivity(intent);
				mainActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				intent.setClass(mainActivity.context, LoginActivity.class);
				mainActivity.startActivityForResult(intent, 103);
				mainActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}
			break;

		default:
			break;
		}
	}
}
