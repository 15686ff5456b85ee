/*
 * Cancel button of the update dialog: it clears the loading screen's update flag and resumes the
 * normal progress display instead of downloading.
 */
package com.zendevo.rstx;

import android.content.DialogInterface;

/**
 * 取消更新
 */
class UpdateCancelListener implements DialogInterface.OnClickListener {
	UpdateCancelListener(Loading loading) {
		this.loading = loading;
	}

	final Loading loading;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		loading.hasUpdate = false;
		loading.showProgressStatus();

	}
}
