/*
 * Records the status code for the chosen spinner position without starting any load.
 * TaskQueryClickListener is what clears the list and requests page 1. The spinner position indexes
 * statusCodes directly.
 */
package com.belvetro.taximage;

import android.view.View;
import android.widget.AdapterView;

class TaskSpinnerListener implements AdapterView.OnItemSelectedListener {

    final TaxImage_TaskList activity;

    TaskSpinnerListener(TaxImage_TaskList activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.statusCode = activity.statusCodes[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
