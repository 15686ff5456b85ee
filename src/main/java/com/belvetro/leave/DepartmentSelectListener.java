/*
 * Reacts to a department spinner selection. It clears the visible list, resolves selectedDeptCode
 * and selectedPersonCode from the cached rows, resets paging to page 1 and starts a fresh search
 * with the selected year.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

/** 选择事件：按部门、人员重新查询 */
class DepartmentSelectListener implements AdapterView.OnItemSelectedListener{
	private final GzrwYiShenHeActivity activity;
	
	DepartmentSelectListener(GzrwYiShenHeActivity activity){
		this.activity =activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		activity.dataList.clear();
		activity.listAdapter.notifyDataSetChanged();
		if(activity.pendingList.size()>0){
			if(activity.deptSpinner.getSelectedItemPosition()>0){
			// Spinner position 3 reads pendingList index 2, because position 0 holds the prompt.
			activity.selectedDeptCode = activity.pendingList.get(activity.deptSpinner.getSelectedItemPosition()-1).get("BMDM").toString();
			}else{
			activity.selectedDeptCode = "";
			}
		}else{
			activity.selectedDeptCode = "";
		}
		if(activity.cachedList.size()>0){
			// arg2 is the selected position: 0 leaves selectedPersonCode empty, and any other
			// value reads cachedList entry arg2-1.
			if(arg2 == 0){
				activity.selectedPersonCode = "";
			}else{
				activity.selectedPersonCode = activity.cachedList.get(arg2-1).get("RYDM").toString();
			}
		}else{
			activity.selectedPersonCode = "";
		}
		// Paging restarts here. pageIndex 0 lets the next response store its total count, and
		// hasMore true allows the no-records toast.
		activity.currentPage =1;
		activity.dataList.clear();
		activity.pageIndex = 0;
		activity.hasMore =true;
		activity.search(activity.yearSpinner.getSelectedItem().toString(),
				activity.selectedDeptCode,activity.selectedPersonCode,activity.currentPage,"2",2);
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
}
