/*
 * Takes the date confirmed in a picker dialog and writes it into the end date field of the
 * activity, which it reaches through the listener that created it. The text is year-month-day,
 * with month and day padded to two digits.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class GzlcxDateSetListener implements android.app.DatePickerDialog.OnDateSetListener {
    final LcxDateClickListener listener;
    
    GzlcxDateSetListener(LcxDateClickListener gzlcxdateclicklistener)
    {
    	listener=gzlcxdateclicklistener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
    {
        // The month index is zero-based, so monthOfYear + 1 is shown. For example, 2 and 5 give
        // year-03-05.
        String day = dayOfMonth < 10 ? (new StringBuilder("0")).append(dayOfMonth).toString() : (new StringBuilder()).append(dayOfMonth).toString();
        // Months 1 to 9 get a "-0" separator instead of "-", so both branches give a two-digit
        // month. The day was already padded, so day 9 is written as 09.
        if(monthOfYear + 1 < 10)
            listener.activity.endDateView.setText((new StringBuilder()).append(year).append("-0").append(monthOfYear + 1).append("-").append(day).toString());
        else
            listener.activity.endDateView.setText((new StringBuilder()).append(year).append("-").append(monthOfYear + 1).append("-").append(day).toString());
    }
}
