/*
 * Cancel button of the optional-update alert. It clears the shared AppConfig.updateInProgress flag
 * so a later check may prompt again, then calls the activity's canclebuttonAlert.
 */
package com.belvetro.main;

import android.view.View;

import com.selvotix.utils.AppConfig;

	class CancelUpdateListener implements View.OnClickListener {
		final UpdateCheckCallback2 owner;

		CancelUpdateListener(UpdateCheckCallback2 owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(View v) {
			AppConfig.updateInProgress = false;
			owner.activity.canclebuttonAlert();
		}
	}
