/*
 * View click handler that calls SettingView.confirmExit, not an update check.
 */
package com.zendevo.views;

import android.view.View;

class SettingCheckUpdateListener implements View.OnClickListener {
	final SettingView settingView;
	
	SettingCheckUpdateListener(SettingView settingView) {
		this.settingView = settingView;
	}
	
	@Override
	public void onClick(View arg0) {
		// 确认退出
		settingView.confirmExit();
				
	}
}
