/*
 * Restarts the search on click. It clears the stored total and the rows, resets to page 1,
 * refreshes the list, and then requests page 1 for the current year and person code.
 */
package com.belvetro.leave;

import android.view.View;

class SearchClickListener2 implements View.OnClickListener {
    SearchClickListener2(GzrwSelectActivity_ZN activity) {
        this.activity = activity;
    }
    
    public void onClick(View v) {
        activity.pageIndex = 0;
        activity.dataList.clear();
        activity.nextPage = 1;
        activity.resultAdapter.notifyDataSetChanged();
        activity.search(activity.yearSpinner.getSelectedItem().toString(), activity.personCode, activity.nextPage);
    }
    
    final GzrwSelectActivity_ZN activity;
}
