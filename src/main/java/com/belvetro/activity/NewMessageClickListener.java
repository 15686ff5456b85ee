/*
 * Click handler that opens NewMsgActivity from QQActivity with an empty Intent, passing no data to
 * the new screen.
 */
package com.belvetro.activity;

import android.content.Intent;
import android.view.View;

class NewMessageClickListener implements View.OnClickListener {

	final QQActivity activity;
	
	NewMessageClickListener(QQActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, NewMsgActivity.class);
		activity.startActivity(intent);
	}
}
