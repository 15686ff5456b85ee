/*
 * Close button of the staff picker popup: dismisses it without touching staffView or yhdm.
 */
package com.belvetro.leave;

import android.view.View;

class UpdateTsGzrwTreeCloseListener implements View.OnClickListener {
	final UpdateTsGzrwTreeCallback treeCallback;

	UpdateTsGzrwTreeCloseListener(UpdateTsGzrwTreeCallback cb) {
		treeCallback = cb;
	}

	@Override
	public void onClick(View v) {
		treeCallback.activity.popupWindow.dismiss();
	}

}
