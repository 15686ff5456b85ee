/*
 * Runs a fresh page-1 search in GzrwYiShenHeActivity when the spinner carrying this listener
 * changes. The department and person codes are resolved from the spinners' current positions, not
 * from the event's position. Unlike the review-list listeners, it passes "2" and an extra 1 to
 * search, and it sets hasMore and isFinished to true first.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class YiShenHeFilterListener implements AdapterView.OnItemSelectedListener {
	final GzrwYiShenHeActivity activity;

	YiShenHeFilterListener(GzrwYiShenHeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.dataList.clear();
		activity.listAdapter.notifyDataSetChanged();
		if (activity.pendingList.size() > 0) {
			// For example, the department spinner at position 1 takes the BMDM at pendingList
			// index 0; the prompt or an empty list gives "".
			if (activity.deptSpinner.getSelectedItemPosition() > 0)
				activity.selectedDeptCode = activity.pendingList.get(
						activity.deptSpinner.getSelectedItemPosition() - 1)
						.get("BMDM").toString();
			else
				activity.selectedDeptCode = "";
		} else
			activity.selectedDeptCode = "";
		if (activity.cachedList.size() > 0) {
			// The same offset applies to persons: position p>0 takes the RYDM at cachedList index
			// p-1.
			if (activity.personSpinner.getSelectedItemPosition() > 0)
				activity.selectedPersonCode = activity.cachedList.get(
						activity.personSpinner
								.getSelectedItemPosition() - 1).get("RYDM")
						.toString();
			else
				activity.selectedPersonCode = "";
		} else
			activity.selectedPersonCode = "";
		// 提示可以开启新的查询
		activity.currentPage =1;
		activity.dataList.clear();
		// pageIndex 0 marks this as a first query for the reply handler.
		activity.pageIndex = 0;
		activity.hasMore = true;
		activity.isFinished= true;
		// 进行查询所需传参
		activity.search(activity.yearSpinner.getSelectedItem()
				.toString(), activity.selectedDeptCode, activity.selectedPersonCode, activity.currentPage, "2",1);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

}
