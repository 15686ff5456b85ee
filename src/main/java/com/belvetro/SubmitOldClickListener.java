/*
 * Submit button of CheckOldActivity. With no rows it shows a warning whose button runs
 * EmptyListWarningClickListener; otherwise it updates the apply status for the shared
 * currentValue.
 */
package com.belvetro;

import android.view.View;

class SubmitOldClickListener implements View.OnClickListener {
	final CheckOldActivity activity;
	SubmitOldClickListener(CheckOldActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		if (activity.invoiceRows.size() == 0) {
			activity.showbuttonAlert("请添加验旧内容后再提交！", new EmptyListWarningClickListener(this), null);
		} else {
			activity.updateApplyStatus(CheckOldActivity.currentValue);
		}
	}
}
