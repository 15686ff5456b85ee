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
		// queryText must be set before loading, because TaskPermissionCallback and
		// GpsPromptListener both read it later.
		owner.taskList.queryText = owner.taskList.items.get(position);
		owner.taskList.loadPendingTasks(owner.taskList.queryText);
	}

}
