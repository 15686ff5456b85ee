/*
 * Approves the whole task by calling submitTask with the operator code, an empty reason and action
 * code "04".
 */
package com.belvetro.taximage;

import android.view.View;

import com.selvotix.utils.AppConfig;

class DetailApproveClickListener implements View.OnClickListener {
	final TaxImage_Rwsh_Detail activity;

	DetailApproveClickListener(
			TaxImage_Rwsh_Detail detail) {
		this.activity = detail;
	}

	public void onClick(View v) {

		// Refusals go through returnTask with code "03", so "04" here marks approval.
		activity.submitTask(activity.taskNo,
				AppConfig.operatorCode, "", "04");
	}
}
