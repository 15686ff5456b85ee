/*
 * Cancel button of the GPS prompt alert: closes the task list's alert and does nothing else.
 */
package com.belvetro.taximage;

import android.view.View;

class CancelAlertListener implements View.OnClickListener{
	final TaskPermissionCallback owner;

	CancelAlertListener(TaskPermissionCallback ownerArg){
		owner=ownerArg;
	}
	public void onClick(View v) {
		owner.taskList.canclebuttonAlert();
	}
}
