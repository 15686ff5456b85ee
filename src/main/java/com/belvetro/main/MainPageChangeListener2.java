/*
 * Reacts to the pager changing page. Selecting page 0 refreshes the action button and then either
 * reloads notices from page one or, when logged out, opens the login screen. Every selected page
 * is then made current.
 */
package com.belvetro.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.selvotix.utils.AppConfig;
import com.belvetro.LoginActivity;
import com.welrozo.R;

class MainPageChangeListener2 implements ViewPager.OnPageChangeListener {
	final MainActivity_V3 activity;
	MainPageChangeListener2(MainActivity_V3 activity0) {
		activity = activity0;
	}
	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
		if(arg0==0) {
			activity.updateActionButton();
			if(AppConfig.isLoggedIn){
				// Skipped while a load is running; otherwise count, step and the list are reset,
				// so the reload starts empty from page one instead of appending.
				if (!activity.loading) {
					activity.count = 0;
					activity.step = 1;
					activity.pendingNames.clear();
					activity.fetchNotices(activity.step);
				}				
			}
			else {
				Intent intent = new Intent();
				intent.setClass(activity.context, LoginActivity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			}
		}
		activity.setCurrentPage(arg0);
	}
}
