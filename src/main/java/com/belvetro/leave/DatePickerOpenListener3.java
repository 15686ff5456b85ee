/*
 * Opens a date picker preset to the activity's stored year, month and day. The chosen date goes to
 * a new DateSetListener3, which passes it on to confirmWorkRecord.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;

import java.util.Calendar;

class DatePickerOpenListener3 implements android.view.View.OnClickListener {
    final SelectRiBaoActivity activity;
    DatePickerOpenListener3(SelectRiBaoActivity activity) { this.activity = activity; }
    public void onClick(android.view.View v) {
        // MONTH is zero-based, as the dialog constructor takes it.
        new DatePickerDialog(activity, new DateSetListener3(this),
                activity.c.get(Calendar.YEAR), activity.c.get(Calendar.MONTH), activity.c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
