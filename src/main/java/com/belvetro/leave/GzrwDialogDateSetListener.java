/*
 * Writes the date chosen in the picker that GzrwDateClickListener opens into the activity's end
 * date field. The text is year-month-day, with month and day padded to two digits.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class GzrwDialogDateSetListener implements android.app.DatePickerDialog.OnDateSetListener {
    final GzrwDateClickListener listener;
    
    GzrwDialogDateSetListener(GzrwDateClickListener gzrwdateclicklistener)
    {
    	listener=gzrwdateclicklistener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
    {
        // The day is padded first, so 3 becomes 03 and 28 stays 28.
        String day = dayOfMonth < 10 ? (new StringBuilder("0")).append(dayOfMonth).toString() : (new StringBuilder()).append(dayOfMonth).toString();
        // Month and day are zero-padded and monthOfYear is zero-based. For example, 11 and 3 give
        // year-12-03.
        if(monthOfYear < 9)
            listener.activity.endDateView.setText((new StringBuilder()).append(year).append("-0").append(monthOfYear + 1).append("-").append(day).toString());
        else
            listener.activity.endDateView.setText((new StringBuilder()).append(year).append("-").append(monthOfYear + 1).append("-").append(day).toString());
    }
}
