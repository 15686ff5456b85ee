/*
 * Date picker dialog that, on each date change, writes the new month and day as the title of the
 * activity's submitter.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateTitleDatePickerDialog extends DatePickerDialog {
    AddGzrwActivity activity;

    protected DateTitleDatePickerDialog(AddGzrwActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month,
                              int dayOfMonth) {
        super.onDateChanged(view, year, month, dayOfMonth);

        // The picker's month is zero-based, hence the +1: month 2, day 5 gives "3月5日".
        activity.submitter.setTitle((month+1)+"月"+dayOfMonth + "日");
    }
}
