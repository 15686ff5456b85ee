/*
 * Restarts the detail list for the chosen status filter.
 */
package com.belvetro.taximage;

import android.view.View;
import android.widget.AdapterView;

class DetailSpinnerListener implements AdapterView.OnItemSelectedListener {

    final TaxImage_TaskDetail activity;

    DetailSpinnerListener(TaxImage_TaskDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes statusCodes directly, so that array must follow the
        // spinner's item order. itemCount goes back to 0 so that DetailCallBack rereads
        // totlecount, and the rows and page start over before page 1 loads.
        activity.statusCode = activity.statusCodes[position];
        activity.itemCount = 0;
        activity.page = 1;
        activity.dataList.clear();
        activity.loadPage(activity.page);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
