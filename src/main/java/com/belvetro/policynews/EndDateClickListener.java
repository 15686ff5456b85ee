/*
 * Opens a DatePickerDialog on ZnjzsActivity preset to the shared Calendar's year, month and day,
 * and hands the picked date to a TaxDateSetListener built around this listener.
 */
package com.belvetro.policynews;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class EndDateClickListener implements View.OnClickListener {

    final ZnjzsActivity activity;

    private final Calendar c;

    EndDateClickListener(ZnjzsActivity activity, Calendar c) {
        this.activity = activity;
        this.c = c;
    }

    @Override
    public void onClick(View v) {
        new DatePickerDialog(activity, new TaxDateSetListener(this),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
