/*
 * On a department change in GzrwYiShenHeActivity, clears dataList, redraws listAdapter and reloads
 * persons for the chosen department through loadPersons.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class YiShenHeDepartmentSelectedListener implements AdapterView.OnItemSelectedListener {
	final GzrwYiShenHeActivity activity;

	YiShenHeDepartmentSelectedListener(GzrwYiShenHeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.dataList.clear();
		activity.listAdapter.notifyDataSetChanged();
		if (activity.pendingList.size() > 0) {
			// A position p>0 reads pendingList index p-1. The prompt position 0 reads index 0, so
			// the first department's persons load. An empty pendingList loads with "".
			if (position > 0)
				activity.loadPersons(activity.pendingList
						.get(position - 1).get("BMDM").toString());
			else
				activity.loadPersons(activity.pendingList
						.get(position).get("BMDM").toString());
		} else
			// 若部门无数据，则清空人员选择框
			activity.loadPersons("");
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
