/*
 * Saves the typed server address. It stores the IP field text under "ip" in the IP preferences,
 * sets UrlConstants.serverUrl to the same text, hides the settings panel and then commits the
 * edit.
 */
package com.zendevo.rstx;

import android.view.View;

/**
 * 保存ipSettingView操作
 */
class SaveIpListener implements android.view.View.OnClickListener {

	SaveIpListener(LoginActivity activity) {
		this.activity = activity;
	}

	final LoginActivity activity;

	@Override
	public void onClick(View v) {
		String ipStr = activity.ipEdit.getText().toString();
		activity.ipPrefsEditor = activity.ipPrefs.edit();
		activity.ipPrefsEditor.putString("ip", ipStr);
		UrlConstants.serverUrl = ipStr;
		activity.ipSettingView.setVisibility(View.INVISIBLE);// 隐藏该布局
		activity.ipPrefsEditor.commit();
	}
}
