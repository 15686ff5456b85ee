/*
 * Confirms the IMSI-change alert. It closes the alert, logs the user out only when
 * AppConfig.LOGOUT_ENABLED is set, then opens MainActivity_V3.
 */
package com.belvetro.set;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.selvotix.utils.AppConfig;
import com.belvetro.main.MainActivity_V3;

class ChangeImsiConfirmClick implements OnClickListener {
	final ChangeImsiCallback callback;

	ChangeImsiConfirmClick(ChangeImsiCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		// 确认
		callback.binding.canclebuttonAlert();
		if (AppConfig.LOGOUT_ENABLED) {
			callback.binding.logout();
		}
		// Calling finish after startActivity removes the Binding screen, so Back does not return
		// to it.
		Intent intent = new Intent();
		intent.setClass(callback.binding.context, MainActivity_V3.class);
		callback.binding.startActivity(intent);
		callback.binding.finish();
	}

}
