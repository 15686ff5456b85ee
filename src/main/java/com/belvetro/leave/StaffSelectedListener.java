/*
 * On a person selection, clears the results, resolves the department and person codes, and
 * searches from page 1. The person code comes from the event's position, not the spinner's
 * selected position, and position 0 means no person filter.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class StaffSelectedListener implements AdapterView.OnItemSelectedListener {
	final StaffLoadCallback outer;

	StaffSelectedListener(StaffLoadCallback out) {
		this.outer = out;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Old rows are cleared and redrawn before the search.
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
		if (outer.activity.cachedList.size() > 0) {
			// For example, position 3 puts the RYDM at cachedList index 2 into yearCode.
			if (position == 0)
				outer.activity.yearCode = "";
			else
				outer.activity.yearCode = outer.activity.cachedList.get(
						position - 1).get("RYDM").toString();

		} else
			outer.activity.yearCode = "";
		// 提示可以开启新的查询
		outer.activity.nextPage = 1;
		outer.activity.dataList.clear();
		outer.activity.pageIndex = 0;
		// Setting hasError lets ListQueryCallback show "no records" if this search returns
		// nothing.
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
