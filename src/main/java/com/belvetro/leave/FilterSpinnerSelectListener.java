/*
 * Reacts to a spinner selection by choosing a person code from the selected position and
 * restarting the paged search at page 1 with the year spinner's current item. Position 0 gives an
 * empty code, and position n reads entry n-1 of pageList, because PersonListCallback2 fills
 * pageList in spinner order after one extra first label.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class FilterSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    FilterSpinnerSelectListener(GzrwSelectActivity_ZN activity) {
        this.activity = activity;
    }
    
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // The first selection event only marks the spinner as initialised
        if (activity.selectedPersonIndex == 0) {
            activity.selectedPersonIndex = 1;
        } else {
            if (activity.pageList.size() > 0) {
                if (arg2 == 0) {
                    activity.personCode = "";
                } else {
                    activity.personCode = activity.pageList.get(arg2 - 1).get("RYDM").toString();
                }
            } else {
                activity.personCode = "";
            }
            // Setting pageIndex to 0 lets the next reply store a new total count, and clearing
            // dataList and notifying the adapter empties the list before the new rows arrive.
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
