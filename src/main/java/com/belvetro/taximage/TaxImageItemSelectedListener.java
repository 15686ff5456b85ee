/*
 * Reacts to a spinner choice on the element list. It picks the status code from the review or
 * upload code array by position, resets paging and selection, and loads page one.
 */
package com.belvetro.taximage;

import android.view.View;
import android.widget.AdapterView;

class TaxImageItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final TaxImage_ElementList activity;

    TaxImageItemSelectedListener(TaxImage_ElementList activity){
        this.activity = activity;
    }

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
		if(activity.reviewMode){
			// Position indexes the array directly, so each array needs at least as many entries as
			// the spinner has items.
			activity.statusCode = activity.reviewStatusCodes[position];
		}else{
			activity.statusCode = activity.uploadStatusCodes[position];
		}
		// Paging and selected ids are reset before loading, so the new status starts at page one
		// with no carried-over choices.
		activity.pageStart = 0;
		activity.currentPage = 1;
		activity.selectedIds.clear();
		activity.loadRecords(activity.currentPage);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {}
}
