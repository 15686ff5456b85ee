/*
 * Handles the first button of a list row by opening the detail screen for that row's swjgdm, with
 * nsrlx "1" and a matching title as extras.
 */
package com.belvetro.warm.activity;

import android.content.Intent;
import android.view.View;

class AnsrlxtjGeneralClickListener implements View.OnClickListener {
	final AnsrlxtjListAdapter adapter;
	private final String swjgdm;

	AnsrlxtjGeneralClickListener(AnsrlxtjListAdapter ansrlxtjListAdapter,
			String swjgdm) {
		this.adapter = ansrlxtjListAdapter;
		this.swjgdm = swjgdm;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("swjgdm", swjgdm);
		intent.putExtra("nsrlx", "1");
		intent.putExtra("title", "一般纳税人");
		// The list activity serves as both the context and the starter of the intent.
		intent.setClass(adapter.activity.context, AnsrlxtjActivity_detail.class);
		adapter.activity.startActivity(intent);
	}
}
