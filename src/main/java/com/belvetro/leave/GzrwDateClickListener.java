/*
 * Opens a standard date picker when clicked, starting on the date held in the Calendar passed in.
 * The chosen date goes to a GzrwDialogDateSetListener, which fills the end date field.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class GzrwDateClickListener implements android.view.View.OnClickListener {
    final GzrwActivity activity;
    /**
     * The same Calendar is read on every click, so the picker's start date changes only if this
     * object is changed.
     */
    private final Calendar calendar;

    GzrwDateClickListener(GzrwActivity gzrwactivity, Calendar calendar) {
        activity = gzrwactivity;
        this.calendar = calendar;
    }

    @Override
    public void onClick(View view)
    {
        new DatePickerDialog(activity, new GzrwDialogDateSetListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
