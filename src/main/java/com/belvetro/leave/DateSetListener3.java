/*
 * Turns a picked date into text and sends it to confirmWorkRecord at most once per listener
 * instance.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetListener3 implements DatePickerDialog.OnDateSetListener {
    final DatePickerOpenListener3 owner;
    boolean dateSet = false;
    DateSetListener3(DatePickerOpenListener3 owner) { this.owner = owner; }
    public void onDateSet(DatePicker view, int y, int m, int day) {
        // Month is shifted to one-based and nothing is zero-padded, so month index 2 and day 5
        // become "-3-5" after the year.
        String chooseStr = new StringBuilder(String.valueOf(y)).append("-").append(m + 1).append("-").append(day).toString();
        if (!dateSet) {
            owner.activity.confirmWorkRecord(chooseStr);
            dateSet = true;
        }
    }
}
