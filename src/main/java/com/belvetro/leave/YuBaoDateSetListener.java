/*
 * Date-set handler that writes the picked month as yyyy-MM into the activity's timeView and then
 * calls uploadLog with that text.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class YuBaoDateSetListener implements DatePickerDialog.OnDateSetListener {
    final YuBaoDatePickerListener parent;

    // Only the first date set is handled
    boolean dateSelected;

    YuBaoDateSetListener(YuBaoDatePickerListener parent) {
        this.parent = parent;
        this.dateSelected = false;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        String moStr = "";
        // A new listener is made for each dialog open, so this flag allows one upload per open.
        if (!dateSelected) {
            // monthOfYear is zero-based, so values below 9 are months 1 to 9 and get a zero: 8
            // gives 09, 9 gives 10.
            if (monthOfYear < 9) {
                moStr = "0" + (monthOfYear + 1);
            } else {
                moStr = moStr + (monthOfYear + 1);
            }
            parent.activity.timeView.setText(new StringBuilder().append(year).append("-").append(moStr).toString());
            parent.activity.uploadLog(parent.activity.timeView.getText().toString());
            this.dateSelected = true;
        }
    }
}
