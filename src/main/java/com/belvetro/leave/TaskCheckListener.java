/*
 * Copies a row checkbox's new state into the activity.checkBoxes entry at the row's position; the
 * delete and submit handlers read that list.
 */
package com.belvetro.leave;

import android.widget.CompoundButton;

 class TaskCheckListener implements CompoundButton.OnCheckedChangeListener {
	final TaskListAdapter adapter;
	private final int position;

	TaskCheckListener(TaskListAdapter adapter,int position ) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton cp, boolean ischeck) {
		adapter.activity.checkBoxes.get(position).setChecked(ischeck);
	}
}
