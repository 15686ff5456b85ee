/*
 * Opens a date picker preset to the activity's calendar date, unless FastClickGuard.isFastClick
 * reports a fast click. The chosen date goes to QueryDateSetListener.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.view.View;

import com.belvetro.utils.FastClickGuard;

import java.util.Calendar;

class QueryDatePickClickListener implements View.OnClickListener{
    final RiBaoActivity activity;
    QueryDatePickClickListener(RiBaoActivity activity) {
    this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        new FastClickGuard();
        boolean fastClick = FastClickGuard.isFastClick();
        if(!fastClick) {
            // Each dialog gets a new listener, so that listener's once-only flag starts false for
            // every dialog.
            DatePickerDialog dpd = new DatePickerDialog(activity, new QueryDateSetListener(this), activity.calendar.get(Calendar.YEAR),
                    activity.calendar.get(Calendar.MONTH), activity.calendar.get(Calendar.DAY_OF_MONTH));
            dpd.show();
        }
    }
}
