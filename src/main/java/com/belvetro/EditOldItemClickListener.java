/*
 * Opens CheckOldAddActivity to edit one existing row under request code 40. It sends that row of
 * invoiceRows as the "data" extra, plus the same company name and header inputs that
 * AddOldClickListener sends.
 */
package com.belvetro;

import android.content.Intent;
import android.view.View;

import com.selvotix.utils.AppConfig;

class EditOldItemClickListener implements View.OnClickListener {
	final CheckOldActivity activity;
	private final int index;
	EditOldItemClickListener(CheckOldActivity activity, int index) {
		super();
		this.activity = activity;
		this.index = index;
	}
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity, CheckOldAddActivity.class);
		// The index is one-based: a listener built with index 1 passes invoiceRows.get(0).
		intent.putExtra("data", activity.invoiceRows.get(index - 1));
		intent.putExtra("nsrmc", AppConfig.companyName);
		intent.putExtra("jjyjrq", activity.inputSecond.getText().toString());
		intent.putExtra("sqr", activity.inputFirst.getText().toString());
		intent.putExtra("DYHS", activity.inputThird.getText().toString());
		intent.putExtra("HDZSE", activity.inputFourth.getText().toString());
		activity.startActivityForResult(intent, 40);
	}
}
