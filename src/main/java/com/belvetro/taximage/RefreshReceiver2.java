package com.belvetro.taximage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the task's element list on "action.refreshTaskDetail" (sent when the camera screen is
 * left).
 */
class RefreshReceiver2 extends BroadcastReceiver {
	final TaxImage_TaskDetail activity;

	RefreshReceiver2(TaxImage_TaskDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.reload();
	}
}
