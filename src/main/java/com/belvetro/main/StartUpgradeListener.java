/*
 * Accept button of the alert UpdateCheckCallback2 shows when sfqzsj is not "N". It clears
 * AppConfig.updateInProgress, passes the reply's "ip" field to DownloadClientActivity as the "ip"
 * extra, then calls canclebuttonAlert.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.belvetro.downloadapk.DownloadClientActivity;

	class StartUpgradeListener implements View.OnClickListener {
		final UpdateCheckCallback2 owner;
		private final String responseData;

		StartUpgradeListener(UpdateCheckCallback2 owner, String responseData) {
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
