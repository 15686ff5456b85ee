package com.belvetro.leave;

import android.app.DatePickerDialog;

class DatePickerOpenListener3 implements android.view.View.OnClickListener {
    final SelectRiBaoActivity activity;
    DatePickerOpenListener3(SelectRiBaoActivity activity) { this.activity = activity; }
    public void onClick(android.view.View v) {
        // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, the order the
        // dialog constructor takes.
        new DatePickerDialog(activity, new DateSetListener3(this),
                activity.c.get(1), activity.c.get(2), activity.c.get(5)).show();
    }
}
