/*
 * Confirm handler for the delete dialog: it closes the dialog, then passes the '#'-joined task ids
 * gathered by DeleteTaskClickListener to deleteRecord.
 */
package com.belvetro.leave;

import android.view.View;

 class DeleteConfirmListener implements View.OnClickListener {
	final DeleteTaskClickListener parent;

	private final String selectedIds;

	DeleteConfirmListener(DeleteTaskClickListener parent,String selectedIds) {
		this.parent = parent;
		this.selectedIds = selectedIds;
	}

	@Override
	public void onClick(View view) {
		parent.activity.canclebuttonAlert();
		parent.activity.deleteRecord(selectedIds);
	}
}
