/*
 * Writes the month picked in the review screen's dialog into timeView as year-MM, unless a cancel
 * has marked tabIndex.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {
    final DatePickerOpenListener owner;
    boolean dateSelected;

    DatePickerDateSetListener(DatePickerOpenListener owner) {
        this.owner = owner;
        this.dateSelected = false;
    }

    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Only the first onDateSet on this listener is applied, and each dialog gets a new
        // listener.
        if (!this.dateSelected) {
            // monthOfYear is zero-based: 2 becomes "03" and 10 becomes "11".
            String month = monthOfYear < 9 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            this.owner.activity.timeView.setText(new StringBuilder(String.valueOf(year)).append("-").append(month).toString());
            // tabIndex 1 comes from the cancel button, so the date just written is wiped and the
            // marker goes back to 0.
            if (this.owner.activity.tabIndex == 1) {
                this.owner.activity.timeView.setText("");
                this.owner.activity.tabIndex = 0;
            }
            this.dateSelected = true;
        }
    }
}
