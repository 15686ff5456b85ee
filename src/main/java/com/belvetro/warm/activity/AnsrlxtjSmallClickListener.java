/*
 * Handles the second button of a list row by opening the detail screen for that row's swjgdm, with
 * nsrlx "2" and its own title, mirroring the handler that sends "1".
 */
package com.belvetro.warm.activity;

import android.content.Intent;
import android.view.View;

class AnsrlxtjSmallClickListener implements View.OnClickListener {
	final AnsrlxtjListAdapter adapter;
	private final String swjgdm;

	AnsrlxtjSmallClickListener(AnsrlxtjListAdapter ansrlxtjListAdapter,
			String swjgdm) {
		this.adapter = ansrlxtjListAdapter;
		this.swjgdm = swjgdm;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("swjgdm", swjgdm);
		intent.putExtra("nsrlx", "2");
		intent.putExtra("title", "小规模纳税人");
		intent.setClass(this.adapter.activity.context,
				AnsrlxtjActivity_detail.class);
		adapter.activity.startActivity(intent);
	}
}
