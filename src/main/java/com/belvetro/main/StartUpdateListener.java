/*
 * Accept button of the optional-update alert built by UpdateCheckCallback2. It clears
 * AppConfig.updateInProgress and takes the "ip" field from the stored update reply with
 * ResponseParser.parseField. It then starts DownloadClientActivity with that value as the "ip"
 * extra and calls canclebuttonAlert.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.belvetro.downloadapk.DownloadClientActivity;

	class StartUpdateListener implements View.OnClickListener {
		final UpdateCheckCallback2 owner;
		private final String responseData;

		StartUpdateListener(UpdateCheckCallback2 owner, String responseData) {
			this.owner = owner;
			this.responseData = responseData;
		}

		@Override
		public void onClick(View v) {
			AppConfig.updateInProgress = false;
			String ip = ResponseParser.parseField("ip", responseData);
			Intent intent = new Intent();
			intent.putExtra("ip", ip);
			intent.setClass(owner.activity.context, DownloadClientActivity.class);
			owner.activity.startActivity(intent);
			owner.activity.canclebuttonAlert();
		}
	}
