package com.belvetro.leave;

import android.widget.CompoundButton;

/**
 * Copies a row checkbox's state into checkBoxes at the same position. That list needs an entry
 * for every adapter row.
 */
class LeaveCheckChangeListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {

	final LeaveListAdapter2 adapter;
	private final int position;

	LeaveCheckChangeListener(LeaveListAdapter2 adapter,int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		adapter.activity.checkBoxes.get(position)
				.setChecked(isChecked);
	}

}
