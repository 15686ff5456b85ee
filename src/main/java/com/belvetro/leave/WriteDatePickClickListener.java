/*
 * Opens a date picker preset to the activity's calendar date when FastClickGuard.isFastClick
 * reports no fast click. The chosen date goes to a new WriteDateSetListener, which writes it
 * zero-padded into timeText and runs loadUnfinishedRecord once.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.view.View;

import com.belvetro.utils.FastClickGuard;

import java.util.Calendar;

class WriteDatePickClickListener implements View.OnClickListener{
    final RiBaoActivity activity;

    WriteDatePickClickListener(RiBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new FastClickGuard();
        boolean fastClick = FastClickGuard.isFastClick();
        if(!fastClick) {
            // A fresh set-listener per dialog means its once-only flag starts false each time.
            DatePickerDialog dpd = new DatePickerDialog(activity, new WriteDateSetListener(this), activity.calendar.get(Calendar.YEAR), activity.calendar.get(Calendar.MONTH),
                    activity.calendar.get(Calendar.DAY_OF_MONTH));
            dpd.show();
        }
    }
}
