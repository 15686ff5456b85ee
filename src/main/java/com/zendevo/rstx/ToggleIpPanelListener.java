/*
 * Switches LoginActivity's server-address panel on click. Only INVISIBLE counts as hidden: a panel
 * that is GONE becomes INVISIBLE, and stays unseen, on the first click.
 */
package com.zendevo.rstx;

import android.view.View;

/**
 * 切换IP设置面板的显示与隐藏。
 */
class ToggleIpPanelListener implements android.view.View.OnClickListener {

	ToggleIpPanelListener(LoginActivity activity) {
		this.activity = activity;
	}

	final LoginActivity activity;

	@Override
	public void onClick(View v) {
		if (activity.ipSettingView.getVisibility() == View.INVISIBLE) {
			activity.ipSettingView.setVisibility(View.VISIBLE);
		} else {
			activity.ipSettingView.setVisibility(View.INVISIBLE);
		}
	}
}
