/*
 * Confirm handler for the submit dialog: it closes the dialog, then passes the '#'-joined task ids
 * gathered by SubmitTaskClickListener2 to submitRecord.
 */
package com.belvetro.leave;

import android.view.View;

 class SubmitConfirmListener implements View.OnClickListener {
	final SubmitTaskClickListener2 parent;

	private final String selectedIds;

	SubmitConfirmListener(SubmitTaskClickListener2 parent,String selectedIds) {
		this.parent = parent;
		this.selectedIds = selectedIds;
	}

	@Override
	public void onClick(View view) {
		parent.activity.canclebuttonAlert();
		parent.activity.submitRecord(selectedIds);
	}
}
