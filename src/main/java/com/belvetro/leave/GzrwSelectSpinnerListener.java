/*
 * Person-spinner selection handler: it empties the shown list, picks the person code from the
 * selected position and runs a new search with the selected year and department. Position 0 is the
 * all-people entry and yields an empty code. Position p reads RYDM from cachedList index p-1, and
 * an empty cachedList also yields an empty code.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class GzrwSelectSpinnerListener implements AdapterView.OnItemSelectedListener {

	GzrwSelectSpinnerListener(GzrwselectActivity gzrwselectActivity) {
		activity=gzrwselectActivity;
	}

	final GzrwselectActivity activity;
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The list is emptied and redrawn before the search is issued.
		activity.dataList.clear();
		activity.listAdapter.notifyDataSetChanged();
		if(activity.cachedList.size()>0){
			if(position==0){
				activity.selectedPersonCode="";//全部人员
			}else{
				activity.selectedPersonCode=activity.cachedList.get(position-1).get("RYDM").toString();
			}
		}else{
			activity.selectedPersonCode="";
		}

		activity.search(activity.yearSpinner.getSelectedItem().toString(), activity.selectedDeptCode,
				activity.selectedPersonCode, activity.currentPage, "1");

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
