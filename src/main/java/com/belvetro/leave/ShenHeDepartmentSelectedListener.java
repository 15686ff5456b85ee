/*
 * On a department change, clears the results and reloads the person list for that department. When
 * hasResult is set, one selection event is consumed without reloading and the flag is cleared.
 * That is the event raised when StaffLoadCallback reapplies earlier choices.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class ShenHeDepartmentSelectedListener implements AdapterView.OnItemSelectedListener {
	final StaffLoadCallback outer;

	ShenHeDepartmentSelectedListener(StaffLoadCallback out) {
		outer = out;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		if (outer.activity.hasResult) {
			outer.activity.hasResult = false;
		} else {
			outer.activity.dataList.clear();
			outer.activity.resultAdapter.notifyDataSetChanged();
			if (outer.activity.pageList.size() > 0) {
				// A position p>0 reads pageList index p-1. At the prompt, position 0, the first
				// department's BMDM is used rather than an empty code.
				if (position > 0)
					outer.activity.loadPersonsByDept(outer.activity.pageList
							.get(position - 1).get("BMDM").toString());
				else
					outer.activity.loadPersonsByDept(outer.activity.pageList
							.get(position).get("BMDM").toString());
			} else
				// 若部门无数据，则清空人员选择框
				outer.activity.loadPersonsByDept("");
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
