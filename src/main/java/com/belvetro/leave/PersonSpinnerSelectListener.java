/*
 * On each selection after the first, reads the person code from personSpinner's current position
 * and restarts the search at page 1. The first event only sets the selectedYearIndex flag, so that
 * event triggers no search.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class PersonSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    PersonSpinnerSelectListener(GzrwSelectActivity_ZN activity) {
        this.activity = activity;
    }
    
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // The first selection event only marks the spinner as initialised
        if (activity.selectedYearIndex == 0) {
            activity.selectedYearIndex = 1;
        } else {
            activity.resultAdapter.notifyDataSetChanged();
            if (activity.pageList.size() > 0) {
                // The position comes from personSpinner, not from arg2. Position 0 means no
                // person; position p reads pageList entry p-1.
                if (activity.personSpinner.getSelectedItemPosition() > 0) {
                    activity.personCode = activity.pageList.get(activity.personSpinner.getSelectedItemPosition() - 1).get("RYDM").toString();
                } else {
                    activity.personCode = "";
                }
            } else {
                activity.personCode = "";
            }
            // This is the same reset the search button does: the total is cleared so the next
            // reply stores it again, rows are emptied, and paging goes back to page 1.
            activity.pageIndex = 0;
            activity.dataList.clear();
            activity.nextPage = 1;
            activity.resultAdapter.notifyDataSetChanged();
            activity.search(activity.yearSpinner.getSelectedItem().toString(), activity.personCode, activity.nextPage);
        }
    }
    
    public void onNothingSelected(AdapterView<?> arg0) {
    }
    
    final GzrwSelectActivity_ZN activity;
}
