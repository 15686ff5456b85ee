/*
 * Date-set handler that writes the picked year and month as yyyy-MM into the activity's
 * endDateView; the day is ignored.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class YdzpDateSetListener2 implements DatePickerDialog.OnDateSetListener {
    final YdzpDatePickerListener owner;

    YdzpDateSetListener2(YdzpDatePickerListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Months below 10 get a leading zero: monthOfYear 2 gives year-03, while monthOfYear 10
        // gives year-11.
        if ((monthOfYear + 1) < 10) {
            owner.activity.endDateView.setText(new StringBuilder().append(year).append("-0").append(monthOfYear + 1).toString());
        } else {
            owner.activity.endDateView.setText(new StringBuilder().append(year).append("-").append(monthOfYear + 1).toString());
        }
    }
}
