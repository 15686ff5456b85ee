/*
 * Dialog click handler that logs the user out through SettingView.logout when its button is
 * pressed.
 */
package com.zendevo.views;

import android.content.DialogInterface;

class UpdatePromptConfirmListener implements DialogInterface.OnClickListener {
	final SettingView settingView;
	
	UpdatePromptConfirmListener(SettingView settingView) {
		this.settingView = settingView;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		settingView.logout();
	}
}
