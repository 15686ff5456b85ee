/*
 * Copies a row checkbox's state onto the activity's hidden CheckBox at the same index, which
 * ShenheListAdapter reads to restore checks when rows are rebuilt.
 */
package com.belvetro.leave;

import android.widget.CompoundButton;

class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {

	private final int position;
	
	final ShenheListAdapter adapter;
	
	ItemCheckedListener(ShenheListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			adapter.activity.checkBoxes.get(position).setChecked(isChecked);
	}
	
}
