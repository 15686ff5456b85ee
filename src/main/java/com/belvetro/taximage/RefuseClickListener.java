/*
 * Sends the task back with action code "03" when a return reason has been typed. Otherwise it
 * shows an alert asking for one.
 */
package com.belvetro.taximage;

import android.view.View;

import com.selvotix.utils.AppConfig;

class RefuseClickListener implements View.OnClickListener {
	final TaxImage_Rwsh_Detail activity;

	RefuseClickListener(
			TaxImage_Rwsh_Detail detail) {
		this.activity = detail;
	}

	public void onClick(View v) {
		String reasonStr = activity.reasonEdit
				.getText().toString().trim();
		// The check uses the trimmed text, so spaces alone count as blank.
		if ((reasonStr == null) || (reasonStr.length() <= 0)) {
			String mess = "请输入退回原因！";
			activity
					.showbuttonAlert(mess,
							new RefuseAlertListener(this), null);
		} else {

			// The reason is read again untrimmed, so any surrounding spaces are sent as typed.
			activity.returnTask(
					activity.taskNo,
					AppConfig.operatorCode,
					activity.reasonEdit
							.getText().toString(), "03");
		}
	}
}
