/*
 * Positive-button handler for the rejection confirm dialog: it submits the stored id and text with
 * flag "1", then dismisses the dialog.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener{
	final SaveLeaveClickListener owner;
	private final String recordId;
	private final String recordType;

	ConfirmDialogClickListener(SaveLeaveClickListener owner,String id,String content){
		this.owner = owner;
		recordId=id;
		// SaveLeaveClickListener passes the remark text here.
		recordType=content;
	}
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.submitApproval(recordId,recordType,"1");
		dialog.dismiss();
	}
}
