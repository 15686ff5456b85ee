/*
 * Reacts to a new year selection by clearing the results and starting a fresh search from page 1.
 * The department and person codes come from the current spinner positions. A position p>0 maps to
 * list index p-1 because of the prompt entry, and the prompt or an empty list yields "". The
 * person's RYDM is stored in yearCode.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class PeriodSelectedListener implements AdapterView.OnItemSelectedListener {
	final StaffLoadCallback outer;

	PeriodSelectedListener(StaffLoadCallback out) {
		this.outer = out;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The old rows are cleared and redrawn first, so they vanish while the search runs.
		outer.activity.dataList.clear();
		outer.activity.resultAdapter.notifyDataSetChanged();
		// 获取部门代码及人员代码
		if (outer.activity.pageList.size() > 0) {
			if (outer.activity.deptSpinner.getSelectedItemPosition() > 0)
				outer.activity.deptCode = outer.activity.pageList.get(
						outer.activity.deptSpinner.getSelectedItemPosition() - 1)
						.get("BMDM").toString();
			else
				outer.activity.deptCode = "";
		} else
			outer.activity.deptCode = "";
		// For example, the person spinner at position 2 puts the RYDM at cachedList index 1 into
		// yearCode.
		if (outer.activity.cachedList.size() > 0) {
			if (outer.activity.personSpinner.getSelectedItemPosition() > 0)
				outer.activity.yearCode = outer.activity.cachedList.get(
						outer.activity.personSpinner
								.getSelectedItemPosition() - 1).get("RYDM")
						.toString();
			else
				outer.activity.yearCode = "";
		} else
			outer.activity.yearCode = "";

		// 提示可以开启新的查询
		outer.activity.nextPage = 1;
		outer.activity.dataList.clear();
		outer.activity.pageIndex = 0;
		// Setting hasError lets ListQueryCallback show "no records" if this search comes back
		// empty.
		outer.activity.hasError = true;
		// 进行查询所需传参
		outer.activity.search(outer.activity.yearSpinner.getSelectedItem()
				.toString(), outer.activity.deptCode, outer.activity.yearCode,
				outer.activity.nextPage, "1");
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
