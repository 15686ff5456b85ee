/*
 * Handles the submit button with the same two modes as the delete button. When totalCount is
 * nonzero, it collects the checked rows and prompts for confirmation. Otherwise it enters type "1"
 * and reloads page 1. Confirming hands the ids to submitTask through ConfirmSubmitClickListener2.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class SubmitClickListener7 implements android.view.View.OnClickListener {
	final TsgzrwActivity activity;

	SubmitClickListener7(TsgzrwActivity tsgzrwactivity) {
		activity = tsgzrwactivity;
	}

	public void onClick(View view) {
		List selectedBox;
		String ids;
		String msg;
		if (activity.totalCount != 0) {
			selectedBox = new ArrayList();
			for (int i = 0; i < activity.checkBoxes.size(); i++)
				if (((CheckBox) activity.checkBoxes.get(i)).isChecked())
					selectedBox.add((CheckBox) activity.checkBoxes.get(i));

			// No checked box means no prompt and no change.
			if (selectedBox.size() > 0) {
				ids = "";
				for (int i = 0; i < selectedBox.size(); i++) {
					// The tag holds the row's index in itemList, e.g. tag "3" reads
					// itemList.get(3); a non-numeric tag makes parseInt throw.
					int j = Integer.parseInt(String
							.valueOf(((CheckBox) selectedBox.get(i)).getTag()));
					String id = String.valueOf(((Map) activity.itemList.get(j))
							.get("PARENT_ID"));
					// One pick gives "7"; three give "7#8#9".
					if (!"".equals(ids))
						id = (new StringBuilder(String.valueOf(ids)))
								.append("#").append(id).toString();
					ids = id;
				}

				msg = (new StringBuilder("确定要提交这"))
						.append(selectedBox.size()).append("条记录？")
						.toString();
				activity.showbuttonAlert(msg,
						new ConfirmSubmitClickListener2(this, ids, ""),
						new CancelSubmitClickListener2(this));
			}
		} else {
			// Setting totalCount to 1 makes the next tap take the submit branch above.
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
