package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Writes the picked date into the activity's end date field as year-MM-dd, with month and day
 * padded to two digits.
 */
class GzlcxDateSetListener implements android.app.DatePickerDialog.OnDateSetListener {
    final LcxDateClickListener listener;
    
    GzlcxDateSetListener(LcxDateClickListener gzlcxdateclicklistener)
    {
    	listener=gzlcxdateclicklistener;
    }

    @Override
    public void onDateSet(DatePicker datepicker, int i, int j, int k)
    {
        // Month index j is zero-based, so j + 1 is shown. For example, j = 2 and k = 5 give
        // i-03-05.
        String s1 = k < 10 ? (new StringBuilder("0")).append(k).toString() : (new StringBuilder()).append(k).toString();
        if(j + 1 < 10)
            listener.activity.endDateView.setText((new StringBuilder()).append(i).append("-0").append(j + 1).append("-").append(s1).toString());
        else
            listener.activity.endDateView.setText((new StringBuilder()).append(i).append("-").append(j + 1).append("-").append(s1).toString());
    }
}
