package com.belvetro.activitybd;

import android.content.Intent;
import android.view.View;

import com.belvetro.main.MainActivity_V3;

/** The success alert's OK button: closes the alert, goes to the main screen and closes this one. */
class ImsiChangeDismissClickListener implements View.OnClickListener {
	final ImsiChangeCallback callback;

	ImsiChangeDismissClickListener(ImsiChangeCallback callback) {
		this.callback = callback;
	}

	public void onClick(View paramView) {
		callback.activity.canclebuttonAlert();
		Intent intent = new Intent(callback.activity, MainActivity_V3.class);
		callback.activity.startActivity(intent);
		callback.activity.finish();
	}
}
