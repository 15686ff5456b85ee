/*
 * Routes taps on the two main menu rows: row 0 opens Pre_application_Navitation_v1209 and row 1
 * the search list, each only when logged in, otherwise the login screen.
 */
package com.belvetro.pre_application;

import android.content.Intent;

import com.selvotix.utils.AppConfig;
import com.belvetro.LoginActivity;
import com.welrozo.R;

class MenuClickListener implements br.com.dina.ui.widget.UITableView.ClickListener {

	final Pre_application_main activity;

	MenuClickListener(Pre_application_main activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(int index) {

		// One intent serves whichever branch runs; any other index starts nothing.
		Intent intent = new Intent();
		switch (index) {
		case 0:
			if(AppConfig.isLoggedIn){
			intent.setClass(activity.context, Pre_application_Navitation_v1209.class);
			activity.startActivity(intent);
			// Every start is followed by the same slide-in-from-right transition, so all four
			// paths animate alike.
			activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}else{
			intent.setClass(activity.context, LoginActivity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		break;
		case 1:
			if(AppConfig.isLoggedIn){
			intent.setClass(activity.context, Pre_application_Searchlist.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}else{
			intent.setClass(activity.context, LoginActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			break;

		default:
			break;
		}

	}
}
