package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

/** 人员 选择地事件 */
class PersonSelectListener implements AdapterView.OnItemSelectedListener{

	/**
	 * This listener drives GzrwselectActivity, not GzrwYiShenHeActivity.
	 */
	private final GzrwselectActivity activity;
	
	PersonSelectListener(GzrwselectActivity activity){
		this.activity =activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		activity.dataList.clear();
		activity.listAdapter.notifyDataSetChanged();
		if(activity.cachedList.size()>0){
			if(activity.personSpinner.getSelectedItemPosition()>0){
				// A position above 0 maps to cachedList at position-1 because of the prompt.
				// Position 0 is the prompt, so it uses an empty code and matches all persons.
				activity.selectedPersonCode = activity.cachedList.get(activity.personSpinner.getSelectedItemPosition()-1).get("RYDM").toString();
			}else{
				activity.selectedPersonCode = "";
			}
		}else{
			activity.selectedPersonCode = "";
		}
		// The search uses currentPage as it stands, since neither the page nor pageIndex is reset
		// here.
		activity.search(activity.yearSpinner.getSelectedItem().toString(),
				activity.selectedDeptCode,activity.selectedPersonCode,activity.currentPage,"1");
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

}
