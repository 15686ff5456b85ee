/*
 * Each of the three positions maps to one target screen and one request code: 0 to PzxxcxActivity
 * with 1, 1 to GpxxcxActivity with 2, 2 to FpyjcxActivity with 3. The login flag is read at tap
 * time, so logging in changes the outcome of later taps without recreating the listener.
 */
package com.belvetro.sscx.activity;

import android.content.Intent;

import br.com.dina.ui.widget.UITableView.ClickListener;

import com.selvotix.utils.AppConfig;
import com.belvetro.LoginActivity;

/**
 * Routes taps on the three bill query entries. When AppConfig.isLoggedIn is false, it sends the user
 * to login first.
 */
class BillselectItemClickListener implements ClickListener {
	final BillselectActivity activity;

	BillselectItemClickListener(final BillselectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(int position) {
		// One new Intent per tap; only the branch chosen below sets its target class.
		Intent intent = new Intent();
		switch (position) {
		case 0:
			if (AppConfig.isLoggedIn) {
				intent.setClass(activity.context, PzxxcxActivity.class);
				activity.startActivity(intent);
			} else {
				intent.setClass(activity.context, LoginActivity.class);
				// The request code differs per entry, 1, 2 or 3, so the login result returned to
				// BillselectActivity can be matched to the entry that was tapped.
				activity.startActivityForResult(intent, 1);
			}

			break;
		case 1:
			if (AppConfig.isLoggedIn) {
				intent.setClass(activity.context, GpxxcxActivity.class);
				activity.startActivity(intent);
			} else {
				intent.setClass(activity.context, LoginActivity.class);
				activity.startActivityForResult(intent, 2);
			}
			break;
		case 2:
			if(AppConfig.isLoggedIn){
				intent.setClass(activity.context, FpyjcxActivity.class);
				activity.startActivity(intent);
			}else{
				intent.setClass(activity.context, LoginActivity.class);
				activity.startActivityForResult(intent, 3);
			}
			break;
		// Positions outside 0 to 2 do nothing.
		default:
			break;
		}
	}

}
