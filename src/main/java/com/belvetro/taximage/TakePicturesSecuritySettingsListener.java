/*
 * Opens the system location-source settings screen on click, through startActivityForResult with
 * request code 0 and a fade transition.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

class TakePicturesSecuritySettingsListener implements View.OnClickListener {
    final TakePicturesActivity activity;

    TakePicturesSecuritySettingsListener(TakePicturesActivity activity){
        this.activity = activity;
    }

	//触发事件
	@Override
	public void onClick(View v) {
		//打开位置设置界面
		Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
		// The action string is the value of Settings.ACTION_LOCATION_SOURCE_SETTINGS.
		activity.startActivityForResult(intent, 0);
		//切换动画
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
