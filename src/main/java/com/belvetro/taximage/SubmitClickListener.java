package com.belvetro.taximage;

import android.view.View;

//提交按钮
class SubmitClickListener implements View.OnClickListener {
	final TaskListAdapter owner;
	private final int position;

	SubmitClickListener(TaskListAdapter ownerArg, int positionArg) {
		owner=ownerArg;
		position=positionArg;
	}

	public void onClick(View v) {
		// selectedTask must be set before loading, because TaskPermissionCallback and
		// GpsPromptListener both read it later.
		owner.taskList.selectedTask = owner.taskList.items.get(position);
		owner.taskList.loadPendingTasks(owner.taskList.selectedTask);
	}

}
