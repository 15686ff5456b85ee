package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

import com.selvotix.utils.ResponseParser;

/**
 * Dismisses the GPS prompt and opens the GPS capture screen for the task held in selectedTask.
 */
class GpsPromptListener implements View.OnClickListener{
	final TaskPermissionCallback owner;

	GpsPromptListener(TaskPermissionCallback ownerArg){
		owner=ownerArg;
	}
	
	public void onClick(View v) {
		owner.taskList.canclebuttonAlert();
		Intent intent = new Intent();
		intent.putExtra("itemDetail", owner.taskList.selectedTask);
		intent.putExtra("NSRMC", ResponseParser.getTagValue("NSRMC", owner.taskList.selectedTask));
		intent.putExtra("BZ1", ResponseParser.getTagValue("BZ1", owner.taskList.selectedTask));
		intent.setClass(owner.taskList.context,GetQYGPSActivity.class);
		// Started without a result, so the list screen gets no callback when GPS capture finishes.
		owner.taskList.startActivity(intent);
	}
}
