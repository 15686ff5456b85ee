/*
 * Second button of the alert UpdateCheckCallback2 shows when sfqzsj is not "N". It clears
 * AppConfig.updateInProgress, calls canclebuttonAlert, finishes the activity, then ends the whole
 * process with System.exit(0).
 */
package com.belvetro.main;

import android.view.View;

import com.selvotix.utils.AppConfig;

	class ExitAppListener2 implements View.OnClickListener {
		final UpdateCheckCallback2 owner;

		ExitAppListener2(UpdateCheckCallback2 owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(View v) {
			AppConfig.updateInProgress = false;
			owner.activity.canclebuttonAlert();
			owner.activity.finish();
			System.exit(0);
		}
	}
