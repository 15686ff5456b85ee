/*
 * Handles the delete button in two modes. When totalCount is nonzero, it collects the checked rows
 * and asks for confirmation. Otherwise it switches the list to type "1" and reloads page 1. Each
 * checkbox's tag is an index into itemList, whose PARENT_ID values become the ids sent on.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class DeleteClickListener2 implements android.view.View.OnClickListener {
	final TsgzrwActivity activity;

	DeleteClickListener2(TsgzrwActivity tsgzrwactivity) {
		activity = tsgzrwactivity;
	}

	public void onClick(View view) {
		// totalCount acts as the mode flag; the else branch sets it to 1, so the next tap takes
		// this branch.
		if (activity.totalCount != 0) {
			List selectedBox = new ArrayList();
			for (int i = 0; i < activity.checkBoxes.size(); i++)
				if (((CheckBox) activity.checkBoxes.get(i)).isChecked())
					selectedBox.add(activity.checkBoxes.get(i));

			// With nothing checked, no prompt appears and no state changes.
			if (selectedBox.size() > 0) {
				String ids = "";
				for (int i = 0; i < selectedBox.size(); i++) {
					// The tag must parse as an int row index, or parseInt throws.
					int j = Integer.parseInt(String
							.valueOf(((CheckBox) selectedBox.get(i)).getTag()));
					String id = String.valueOf(((Map) activity.itemList.get(j))
							.get("PARENT_ID"));
					// Ids are '#'-joined with no trailing separator: PARENT_IDs 7 then 9 give
					// "7#9".
					if (!"".equals(ids))
						id = (new StringBuilder(String.valueOf(ids)))
								.append("#").append(id).toString();
					ids = id;
				}

				String msg = (new StringBuilder("确定要删除这"))
						.append(selectedBox.size()).append("条记录？")
						.toString();
				activity.showbuttonAlert(msg, new ConfirmDeleteClickListener(
						this, ids, ""), new CancelDeleteClickListener(this));
			}
		} else {
			activity.totalCount = 1;
			activity.pageIndex = 1;
			activity.itemList.clear();
			activity.itemOffset = 0;
			String submitDate;
			if (!"".equals(activity.timeInput.getText().toString()))
				submitDate = activity.timeInput.getText().toString();
			else
				submitDate = "";
			activity.taskType = "1";
			activity.search(submitDate, activity.taskType, activity.pageIndex);
		}
	}
}
