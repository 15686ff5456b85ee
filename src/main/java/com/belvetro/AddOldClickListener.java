/*
 * Opens CheckOldAddActivity for a new entry when clicked, passing the company name from AppConfig
 * and the current text of the owning CheckOldActivity's four inputs as extras.
 */
package com.belvetro;

import android.content.Intent;
import android.view.View;

import com.selvotix.utils.AppConfig;

class AddOldClickListener implements View.OnClickListener {
	final CheckOldActivity activity;
	AddOldClickListener(CheckOldActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity, CheckOldAddActivity.class);
		intent.putExtra("nsrmc", AppConfig.companyName);
		intent.putExtra("jjyjrq", activity.inputSecond.getText().toString());
		intent.putExtra("sqr", activity.inputFirst.getText().toString());
		intent.putExtra("DYHS", activity.inputThird.getText().toString());
		intent.putExtra("HDZSE", activity.inputFourth.getText().toString());
		// SaveResultCallback sets result code 40 when CheckOldAddActivity saves successfully.
		activity.startActivityForResult(intent, 40);
	}
}
