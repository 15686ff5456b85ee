/*
 * Copies a row checkbox's checked state into the activity's checkBoxes entry for that row, which
 * the action buttons later scan.
 */
package com.belvetro.leave;

import android.widget.CheckBox;
import android.widget.CompoundButton;

class ItemCheckChangeListener implements CheckBox.OnCheckedChangeListener {
	      final LeaveListAdapter adapter;
	      private final int position;

		ItemCheckChangeListener(LeaveListAdapter adapter, final int position) {
			this.adapter = adapter;
			this.position = position;
		}

		@Override
		public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
			// get(position) requires checkBoxes to hold one entry per row, in row order.
			adapter. activity.checkBoxes.get(position).setChecked(arg1);
		}
	}
