/*
 * Click listener that hides the login screen's IP settings panel by making it invisible; the panel
 * keeps its layout space and nothing is saved.
 */
package com.zendevo.rstx;

import android.view.View;

/**
 * 隐藏IP设置面板。
 */
class HidePanelListener implements android.view.View.OnClickListener {

	HidePanelListener(LoginActivity activity) {
		this.activity = activity;
	}

	final LoginActivity activity;

	@Override
	public void onClick(View v) {
		activity.ipSettingView.setVisibility(View.INVISIBLE);
	}
}
