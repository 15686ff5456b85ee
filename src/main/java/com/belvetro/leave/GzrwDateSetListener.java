/*
 * Writes the date confirmed in the picker into the activity's start date field as year-month-day
 * text, with month and day padded to two digits. The activity is reached through the click
 * listener that opened the picker.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class GzrwDateSetListener implements android.app.DatePickerDialog.OnDateSetListener {
    final GzrwDatePickerClickListener listener;
    
    GzrwDateSetListener(GzrwDatePickerClickListener gzrwdatepickerclicklistener)
    {
    	listener=gzrwdatepickerclicklistener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
    {
        // A day below 10 gets a leading zero, so 7 becomes 07 and 15 stays 15.
        String day = dayOfMonth < 10 ? (new StringBuilder("0")).append(dayOfMonth).toString() : (new StringBuilder()).append(dayOfMonth).toString();
        // monthOfYear < 9 is the same test as monthOfYear + 1 < 10, so months before October get
        // a leading zero. Day 7 of month index 0 gives year-01-07.
        if(monthOfYear < 9)
            listener.activity.startDateView.setText((new StringBuilder()).append(year).append("-0").append(monthOfYear + 1).append("-").append(day).toString());
        else
            listener.activity.startDateView.setText((new StringBuilder()).append(year).append("-").append(monthOfYear + 1).append("-").append(day).toString());
    }
}
