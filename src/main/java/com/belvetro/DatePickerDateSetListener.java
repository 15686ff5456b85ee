/*
 * Writes the date picked in the dialog into the field as yyyy-MM-dd, zero-padding month and day.
 */
package com.belvetro;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final DatePickerTouchListener owner;
    private final EditText dateField;

    DatePickerDateSetListener(DatePickerTouchListener owner, EditText dateField) {
        this.owner = owner;
        this.dateField = dateField;
    }

    @Override
    public void onDateSet(DatePicker d, int year, int month, int day) {
        String yearTemp = year + "";
        String dayTemp;
        String monthTemp;
        // The picker's month is zero-based, so 1 is added before padding: month 0 becomes "01" and
        // month 10 becomes "11".
        if (month + 1 > 9) {
            monthTemp = (month + 1) + "";
        } else {
            monthTemp = "0" + (month + 1);
        }
        // Day is already one-based: day 5 gives "05" and day 12 stays "12".
        if (day > 9) {
            dayTemp = day + "";
        } else {
            dayTemp = "0" + day;
        }

        dateField.setText((yearTemp + "-" + monthTemp + "-"
                + dayTemp));
    }
}
