/*
 * Opens the detail screen for one task row. The row's values arrive as extras "RWBH", "RWMC",
 * "NSRMC" and "YWHJ_DM". The screen is started with request code 1070, and the success listeners
 * reply with 1071 before finishing.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

class RwshEnterClickListener implements View.OnClickListener {
	final RwshTaskAdapter adapter;
	private final String taskId;
	private final String taskName;
	private final String taxpayerName;
	private final String businessCode;

	/**
	 * The four values are captured when the row is bound. A click always uses that row's data,
	 * even after items grows.
	 */
	RwshEnterClickListener(RwshTaskAdapter rwshTaskAdapter,
			String rwbh, String rwmc, String nsrmc,
			String ywhj) {
		this.adapter = rwshTaskAdapter;
		this.taskId = rwbh;
		this.taskName = rwmc;
		this.taxpayerName = nsrmc;
		this.businessCode = ywhj;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("RWBH", taskId);
		intent.putExtra("RWMC", taskName);
		intent.putExtra("NSRMC", taxpayerName);
		intent.putExtra("YWHJ_DM", businessCode);
		intent.setClass(adapter.activity.context,
				TaxImage_Rwsh_Detail.class);
		adapter.activity.startActivityForResult(
				intent, 1070);
	}
}
