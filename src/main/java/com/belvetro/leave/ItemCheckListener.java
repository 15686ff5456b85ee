/*
 * Copies a row checkbox's state onto the fragment's checkBoxes entry at that row's position.
 * ShenheListAdapter2 reads that entry back when it rebuilds the row.
 */
package com.belvetro.leave;

import android.widget.CompoundButton;

class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
	private final int position;
	final ShenheListAdapter2 adapter;

	ItemCheckListener(ShenheListAdapter2 shenheListAdapter2, int position) {
		adapter = shenheListAdapter2;
		this.position = position;
	}

	public void onCheckedChanged(CompoundButton isCHeakCB, boolean isChecked) {
		adapter.fragment.checkBoxes.get(position).setChecked(isChecked);
	}
}
